/*
 * Holds fixed tables of integer ids in 133 int arrays, ATTRS_1 through ATTRS_133, plus int
 * constants that give the position of chosen entries inside some of those arrays. The INDEX
 * constants are compile-time values. The arrays are built by the static initializer, which runs
 * once when the class is first initialized, so reading an INDEX constant never touches the arrays.
 * A caller pairs an array with one of its own index constants, such as ATTRS_72[ATTRS_72_INDEX_4],
 * to reach one entry. The class has no methods, and the array elements are its only changeable
 * state.
 */
package app.theme;

/**
 * Attribute id arrays for styled views, and the indices of single attributes within those arrays.
 * An index constant named ATTRS_n_INDEX_i is position i in the array ATTRS_n.
 */
public final class ThemeAttributeIds {
        /**
         * Each INDEX constant equals the number after INDEX in its name. Constants for different
         * arrays are interleaved, so declaration order means nothing. As compile-time constants,
         * their values are copied into every class that reads them when that class is compiled, so
         * changing one here does not reach code compiled earlier. Example: ATTRS_23_INDEX_0 is 0,
         * and ATTRS_23[0] is 16843039.
         */
        public static final int ATTRS_23_INDEX_0 = 0;
        /**
         * ATTRS_26 has 42 entries, positions 0 to 41, and has a constant for each position except
         * 2 and 38. ATTRS_26[ATTRS_26_INDEX_32] is 2130968962. The same number 32 used on
         * ATTRS_123 gives 2130968967, so an index only means something against the array named in
         * it.
         */
        public static final int ATTRS_26_INDEX_32 = 32;
        /**
         * ATTRS_51 holds three entries, and INDEX_0 to INDEX_2 cover all of them;
         * ATTRS_51[ATTRS_51_INDEX_1] is 16843264.
         */
        public static final int ATTRS_51_INDEX_1 = 1;
        /**
         * ATTRS_71 has 10 entries, and constants exist only for positions 1 to 4 and 6 to 9.
         * Position 0 (16843277) and position 5 (2130969357) have none. INDEX_9 reaches the last
         * entry, 2130969761, so 9 is the highest valid index for this array.
         */
        public static final int ATTRS_71_INDEX_9 = 9;
        /**
         * ATTRS_94 has 34 entries, with constants for positions 0 to 26 and 29 to 33 but none for
         * 27 or 28. ATTRS_94[ATTRS_94_INDEX_3] is 16843039. That same value sits at ATTRS_23[0],
         * ATTRS_26[4], ATTRS_111[0] and ATTRS_123[2], so one value can have a different position
         * in each array.
         */
        public static final int ATTRS_94_INDEX_3 = 3;
        /**
         * ATTRS_107 has 10 entries, all covered by INDEX_0 to INDEX_9. A position cannot be worked
         * out from the values. The array starts at 2130968872 but skips 2130968877, so INDEX_7
         * reaches 2130968880, not 2130968879.
         */
        public static final int ATTRS_107_INDEX_7 = 7;
        /**
         * ATTRS_123 has 65 entries, positions 0 to 64, with constants for 0 to 54 and 57 to 64 but
         * none for 55 or 56. For example, ATTRS_123[ATTRS_123_INDEX_11] is 2130968697.
         */
        public static final int ATTRS_123_INDEX_11 = 11;
        public static final int ATTRS_23_INDEX_1 = 1;
        public static final int ATTRS_26_INDEX_33 = 33;
        public static final int ATTRS_51_INDEX_2 = 2;
        public static final int ATTRS_94_INDEX_4 = 4;
        public static final int ATTRS_107_INDEX_8 = 8;
        public static final int ATTRS_123_INDEX_12 = 12;
        /**
         * ATTRS_124 has three entries, all covered. ATTRS_124[0] is 16842804, which is also the
         * first entry of ATTRS_16, ATTRS_17, ATTRS_26, ATTRS_79 and ATTRS_126.
         */
        public static final int ATTRS_124_INDEX_0 = 0;
        public static final int ATTRS_23_INDEX_2 = 2;
        public static final int ATTRS_26_INDEX_34 = 34;
        /**
         * ATTRS_72 has 10 entries, all covered by INDEX_0 to INDEX_9; ATTRS_72[ATTRS_72_INDEX_4]
         * is 2130969105. Its first four values, 16843191 to 16843194, also appear in ATTRS_69, but
         * there at positions 1 to 4. A constant from one array therefore cannot stand in for the
         * other.
         */
        public static final int ATTRS_72_INDEX_0 = 0;
        public static final int ATTRS_94_INDEX_5 = 5;
        public static final int ATTRS_107_INDEX_9 = 9;
        public static final int ATTRS_123_INDEX_13 = 13;
        public static final int ATTRS_124_INDEX_1 = 1;
        public static final int ATTRS_23_INDEX_3 = 3;
        public static final int ATTRS_26_INDEX_35 = 35;
        public static final int ATTRS_72_INDEX_1 = 1;
        public static final int ATTRS_94_INDEX_6 = 6;
        public static final int ATTRS_123_INDEX_14 = 14;
        public static final int ATTRS_124_INDEX_2 = 2;
        public static final int ATTRS_23_INDEX_4 = 4;
        public static final int ATTRS_26_INDEX_36 = 36;
        public static final int ATTRS_72_INDEX_2 = 2;
        public static final int ATTRS_94_INDEX_7 = 7;
        public static final int ATTRS_123_INDEX_15 = 15;
        public static final int ATTRS_23_INDEX_5 = 5;
        public static final int ATTRS_26_INDEX_37 = 37;
        public static final int ATTRS_72_INDEX_3 = 3;
        public static final int ATTRS_94_INDEX_8 = 8;
        public static final int ATTRS_123_INDEX_16 = 16;
        public static final int ATTRS_23_INDEX_6 = 6;
        public static final int ATTRS_26_INDEX_39 = 39;
        public static final int ATTRS_72_INDEX_4 = 4;
        public static final int ATTRS_94_INDEX_9 = 9;
        public static final int ATTRS_123_INDEX_17 = 17;
        public static final int ATTRS_23_INDEX_7 = 7;
        public static final int ATTRS_26_INDEX_40 = 40;
        public static final int ATTRS_72_INDEX_5 = 5;
        public static final int ATTRS_94_INDEX_10 = 10;
        /**
         * ATTRS_111 has eight entries, all covered by INDEX_0 to INDEX_7.
         * ATTRS_111[ATTRS_111_INDEX_3] is 2130968653.
         */
        public static final int ATTRS_111_INDEX_0 = 0;
        public static final int ATTRS_123_INDEX_18 = 18;
        public static final int ATTRS_23_INDEX_8 = 8;
        public static final int ATTRS_26_INDEX_41 = 41;
        public static final int ATTRS_72_INDEX_6 = 6;
        public static final int ATTRS_94_INDEX_11 = 11;
        public static final int ATTRS_111_INDEX_1 = 1;
        public static final int ATTRS_123_INDEX_19 = 19;
        public static final int ATTRS_23_INDEX_9 = 9;
        public static final int ATTRS_72_INDEX_7 = 7;
        public static final int ATTRS_94_INDEX_12 = 12;
        public static final int ATTRS_111_INDEX_2 = 2;
        public static final int ATTRS_123_INDEX_20 = 20;
        public static final int ATTRS_23_INDEX_10 = 10;
        /**
         * ATTRS_27 has seven entries, all covered. ATTRS_27[ATTRS_27_INDEX_4] is 2130969474, which
         * is ATTRS_70[1], so the shared value sits at a different position in each array.
         */
        public static final int ATTRS_27_INDEX_0 = 0;
        public static final int ATTRS_72_INDEX_8 = 8;
        public static final int ATTRS_94_INDEX_13 = 13;
        public static final int ATTRS_111_INDEX_3 = 3;
        public static final int ATTRS_123_INDEX_21 = 21;
        public static final int ATTRS_23_INDEX_11 = 11;
        public static final int ATTRS_27_INDEX_1 = 1;
        public static final int ATTRS_72_INDEX_9 = 9;
        public static final int ATTRS_94_INDEX_14 = 14;
        public static final int ATTRS_111_INDEX_4 = 4;
        public static final int ATTRS_123_INDEX_22 = 22;
        public static final int ATTRS_23_INDEX_12 = 12;
        public static final int ATTRS_27_INDEX_2 = 2;
        public static final int ATTRS_94_INDEX_15 = 15;
        public static final int ATTRS_111_INDEX_5 = 5;
        public static final int ATTRS_123_INDEX_23 = 23;
        public static final int ATTRS_23_INDEX_13 = 13;
        public static final int ATTRS_27_INDEX_3 = 3;
        public static final int ATTRS_94_INDEX_16 = 16;
        public static final int ATTRS_111_INDEX_6 = 6;
        public static final int ATTRS_123_INDEX_24 = 24;
        public static final int ATTRS_23_INDEX_14 = 14;
        public static final int ATTRS_27_INDEX_4 = 4;
        /**
         * ATTRS_74 has two entries, both covered. Its contents, 2130968716 and 2130969729, equal
         * those of ATTRS_76, but the two fields hold separate array objects. A change to an
         * element of one does not show in the other, and comparing them with == gives false while
         * java.util.Arrays.equals gives true.
         */
        public static final int ATTRS_74_INDEX_0 = 0;
        public static final int ATTRS_94_INDEX_17 = 17;
        public static final int ATTRS_111_INDEX_7 = 7;
        public static final int ATTRS_123_INDEX_25 = 25;
        public static final int ATTRS_23_INDEX_15 = 15;
        public static final int ATTRS_27_INDEX_5 = 5;
        public static final int ATTRS_74_INDEX_1 = 1;
        public static final int ATTRS_94_INDEX_18 = 18;
        public static final int ATTRS_123_INDEX_26 = 26;
        public static final int ATTRS_23_INDEX_16 = 16;
        public static final int ATTRS_27_INDEX_6 = 6;
        public static final int ATTRS_94_INDEX_19 = 19;
        public static final int ATTRS_123_INDEX_27 = 27;
        public static final int ATTRS_23_INDEX_17 = 17;
        public static final int ATTRS_94_INDEX_20 = 20;
        public static final int ATTRS_123_INDEX_28 = 28;
        /**
         * Same positions as the ATTRS_74 pair, because ATTRS_76 lists the same two values in the
         * same order. Each pair still belongs to its own array object.
         */
        public static final int ATTRS_76_INDEX_0 = 0;
        public static final int ATTRS_94_INDEX_21 = 21;
        public static final int ATTRS_123_INDEX_29 = 29;
        /**
         * ATTRS_29 has two entries, 2130968780 and 2130968783, both covered by INDEX_0 and
         * INDEX_1.
         */
        public static final int ATTRS_29_INDEX_0 = 0;
        /**
         * ATTRS_68 has a single entry, 16843296, so 0 is its only valid index. The same value is
         * at position 2 of ATTRS_106.
         */
        public static final int ATTRS_68_INDEX_0 = 0;
        public static final int ATTRS_76_INDEX_1 = 1;
        public static final int ATTRS_94_INDEX_22 = 22;
        public static final int ATTRS_123_INDEX_30 = 30;
        public static final int ATTRS_29_INDEX_1 = 1;
        public static final int ATTRS_94_INDEX_23 = 23;
        public static final int ATTRS_123_INDEX_31 = 31;
        /**
         * Starts the lower run of ATTRS_26 constants. The run jumps from INDEX_1 to INDEX_3, so
         * position 2, holding 16842904, can only be read with a literal index.
         */
        public static final int ATTRS_26_INDEX_0 = 0;
        /**
         * ATTRS_69 has 21 entries, with constants for positions 0 to 16, 19 and 20. Positions 17
         * and 18 hold 2130969477 and 2130969480. The same pair is left without constants at
         * ATTRS_94 positions 27 and 28, at ATTRS_123 positions 55 and 56, and at ATTRS_26 position
         * 38 for 2130969480.
         */
        public static final int ATTRS_69_INDEX_0 = 0;
        /**
         * ATTRS_77 holds exactly the pair 2130969477 and 2130969480, and both positions have
         * constants here.
         */
        public static final int ATTRS_77_INDEX_0 = 0;
        public static final int ATTRS_94_INDEX_24 = 24;
        public static final int ATTRS_123_INDEX_32 = 32;
        public static final int ATTRS_26_INDEX_1 = 1;
        /**
         * ATTRS_30 has three entries, all covered. ATTRS_30[ATTRS_30_INDEX_1] is 2130969286, which
         * is also the only entry of ATTRS_100.
         */
        public static final int ATTRS_30_INDEX_0 = 0;
        public static final int ATTRS_69_INDEX_1 = 1;
        public static final int ATTRS_77_INDEX_1 = 1;
        public static final int ATTRS_94_INDEX_25 = 25;
        public static final int ATTRS_123_INDEX_33 = 33;
        public static final int ATTRS_26_INDEX_3 = 3;
        public static final int ATTRS_30_INDEX_1 = 1;
        public static final int ATTRS_69_INDEX_2 = 2;
        public static final int ATTRS_94_INDEX_26 = 26;
        public static final int ATTRS_123_INDEX_34 = 34;
        public static final int ATTRS_26_INDEX_4 = 4;
        public static final int ATTRS_30_INDEX_2 = 2;
        public static final int ATTRS_69_INDEX_3 = 3;
        /**
         * ATTRS_78 has three entries, all covered. It shares positions 1 and 2 (16844159 and
         * 2130969217) with ATTRS_79 and differs only at position 0: 16843958 here, 16842804 in
         * ATTRS_79.
         */
        public static final int ATTRS_78_INDEX_0 = 0;
        public static final int ATTRS_94_INDEX_29 = 29;
        public static final int ATTRS_123_INDEX_35 = 35;
        public static final int ATTRS_26_INDEX_5 = 5;
        public static final int ATTRS_69_INDEX_4 = 4;
        public static final int ATTRS_78_INDEX_1 = 1;
        public static final int ATTRS_94_INDEX_30 = 30;
        /**
         * ATTRS_121 has 16 entries, with constants for positions 0 to 10, 12 and 14. Positions 11,
         * 13 and 15 (16844165, 2130969041, 2130969649) have none, so INDEX_14 is not the last
         * entry.
         */
        public static final int ATTRS_121_INDEX_0 = 0;
        public static final int ATTRS_123_INDEX_36 = 36;
        public static final int ATTRS_26_INDEX_6 = 6;
        public static final int ATTRS_69_INDEX_5 = 5;
        public static final int ATTRS_78_INDEX_2 = 2;
        public static final int ATTRS_94_INDEX_31 = 31;
        public static final int ATTRS_121_INDEX_1 = 1;
        public static final int ATTRS_123_INDEX_37 = 37;
        public static final int ATTRS_26_INDEX_7 = 7;
        public static final int ATTRS_69_INDEX_6 = 6;
        public static final int ATTRS_94_INDEX_32 = 32;
        public static final int ATTRS_121_INDEX_2 = 2;
        public static final int ATTRS_123_INDEX_38 = 38;
        public static final int ATTRS_26_INDEX_8 = 8;
        public static final int ATTRS_69_INDEX_7 = 7;
        /**
         * ATTRS_79 has three entries, all covered; ATTRS_79[ATTRS_79_INDEX_0] is 16842804.
         */
        public static final int ATTRS_79_INDEX_0 = 0;
        public static final int ATTRS_94_INDEX_33 = 33;
        public static final int ATTRS_121_INDEX_3 = 3;
        public static final int ATTRS_123_INDEX_39 = 39;
        public static final int ATTRS_26_INDEX_9 = 9;
        public static final int ATTRS_69_INDEX_8 = 8;
        public static final int ATTRS_79_INDEX_1 = 1;
        public static final int ATTRS_121_INDEX_4 = 4;
        public static final int ATTRS_123_INDEX_40 = 40;
        public static final int ATTRS_26_INDEX_10 = 10;
        public static final int ATTRS_69_INDEX_9 = 9;
        public static final int ATTRS_79_INDEX_2 = 2;
        public static final int ATTRS_121_INDEX_5 = 5;
        public static final int ATTRS_123_INDEX_41 = 41;
        public static final int ATTRS_26_INDEX_11 = 11;
        public static final int ATTRS_69_INDEX_10 = 10;
        public static final int ATTRS_121_INDEX_6 = 6;
        public static final int ATTRS_123_INDEX_42 = 42;
        public static final int ATTRS_26_INDEX_12 = 12;
        public static final int ATTRS_69_INDEX_11 = 11;
        public static final int ATTRS_121_INDEX_7 = 7;
        public static final int ATTRS_123_INDEX_43 = 43;
        public static final int ATTRS_26_INDEX_13 = 13;
        public static final int ATTRS_69_INDEX_12 = 12;
        /**
         * ATTRS_81 has three entries, 2130969351, 2130969549 and 2130969681, all covered by
         * INDEX_0 to INDEX_2.
         */
        public static final int ATTRS_81_INDEX_0 = 0;
        public static final int ATTRS_121_INDEX_8 = 8;
        public static final int ATTRS_123_INDEX_44 = 44;
        public static final int ATTRS_26_INDEX_14 = 14;
        public static final int ATTRS_69_INDEX_13 = 13;
        public static final int ATTRS_81_INDEX_1 = 1;
        public static final int ATTRS_121_INDEX_9 = 9;
        public static final int ATTRS_123_INDEX_45 = 45;
        public static final int ATTRS_26_INDEX_15 = 15;
        public static final int ATTRS_69_INDEX_14 = 14;
        public static final int ATTRS_81_INDEX_2 = 2;
        /**
         * ATTRS_100 has one entry, 2130969286, so only index 0 is valid.
         */
        public static final int ATTRS_100_INDEX_0 = 0;
        public static final int ATTRS_121_INDEX_10 = 10;
        public static final int ATTRS_123_INDEX_46 = 46;
        public static final int ATTRS_26_INDEX_16 = 16;
        public static final int ATTRS_69_INDEX_15 = 15;
        public static final int ATTRS_121_INDEX_12 = 12;
        public static final int ATTRS_123_INDEX_47 = 47;
        public static final int ATTRS_26_INDEX_17 = 17;
        public static final int ATTRS_69_INDEX_16 = 16;
        public static final int ATTRS_121_INDEX_14 = 14;
        public static final int ATTRS_123_INDEX_48 = 48;
        public static final int ATTRS_26_INDEX_18 = 18;
        public static final int ATTRS_69_INDEX_19 = 19;
        public static final int ATTRS_123_INDEX_49 = 49;
        /**
         * ATTRS_13 holds the consecutive values 2130969210 to 2130969212, all covered. Here the
         * index equals the value minus 2130969210, but only because the values are consecutive.
         * Most arrays have gaps, and there the subtraction gives a wrong position.
         */
        public static final int ATTRS_13_INDEX_0 = 0;
        public static final int ATTRS_26_INDEX_19 = 19;
        public static final int ATTRS_69_INDEX_20 = 20;
        /**
         * ATTRS_122 has one entry, 2130969644, so only index 0 is valid.
         */
        public static final int ATTRS_122_INDEX_0 = 0;
        public static final int ATTRS_123_INDEX_50 = 50;
        public static final int ATTRS_13_INDEX_1 = 1;
        public static final int ATTRS_26_INDEX_20 = 20;
        /**
         * ATTRS_45 has two entries, 2130968670 and 2130968671, both covered. ATTRS_45[0] holds the
         * same value as ATTRS_47[0], the only entry of ATTRS_47.
         */
        public static final int ATTRS_45_INDEX_0 = 0;
        /**
         * ATTRS_104 has one entry, 2130969099, so only index 0 is valid.
         */
        public static final int ATTRS_104_INDEX_0 = 0;
        public static final int ATTRS_123_INDEX_51 = 51;
        public static final int ATTRS_13_INDEX_2 = 2;
        public static final int ATTRS_26_INDEX_21 = 21;
        public static final int ATTRS_45_INDEX_1 = 1;
        /**
         * ATTRS_70 has three entries, 2130968741, 2130969474 and 2130969504, all covered by
         * INDEX_0 to INDEX_2.
         */
        public static final int ATTRS_70_INDEX_0 = 0;
        /**
         * Begins the ATTRS_123 constants for positions 0 to 10, declared after the run from 11
         * upward. Positions 0 to 4 hold the five smaller values 16842766 to 16843088, and the
         * larger values start at position 5.
         */
        public static final int ATTRS_123_INDEX_0 = 0;
        public static final int ATTRS_123_INDEX_52 = 52;
        public static final int ATTRS_26_INDEX_22 = 22;
        public static final int ATTRS_70_INDEX_1 = 1;
        /**
         * ATTRS_105 has one entry, 2130968677, so only index 0 is valid.
         */
        public static final int ATTRS_105_INDEX_0 = 0;
        public static final int ATTRS_123_INDEX_1 = 1;
        public static final int ATTRS_123_INDEX_53 = 53;
        public static final int ATTRS_26_INDEX_23 = 23;
        public static final int ATTRS_70_INDEX_2 = 2;
        public static final int ATTRS_123_INDEX_2 = 2;
        public static final int ATTRS_123_INDEX_54 = 54;
        public static final int ATTRS_26_INDEX_24 = 24;
        /**
         * ATTRS_47 has a single entry, 2130968670, also found at ATTRS_45[0].
         */
        public static final int ATTRS_47_INDEX_0 = 0;
        public static final int ATTRS_123_INDEX_3 = 3;
        /**
         * The ATTRS_123 run resumes at 57 after stopping at 54. Positions 57 to 64 hold 2130969524
         * to 2130969528 and then 2130969553 to 2130969555.
         */
        public static final int ATTRS_123_INDEX_57 = 57;
        public static final int ATTRS_26_INDEX_25 = 25;
        public static final int ATTRS_71_INDEX_1 = 1;
        public static final int ATTRS_107_INDEX_0 = 0;
        public static final int ATTRS_123_INDEX_4 = 4;
        public static final int ATTRS_123_INDEX_58 = 58;
        public static final int ATTRS_26_INDEX_26 = 26;
        /**
         * ATTRS_48 has two entries, 2130969124 and 2130969218, both covered.
         */
        public static final int ATTRS_48_INDEX_0 = 0;
        public static final int ATTRS_71_INDEX_2 = 2;
        public static final int ATTRS_107_INDEX_1 = 1;
        public static final int ATTRS_123_INDEX_5 = 5;
        public static final int ATTRS_123_INDEX_59 = 59;
        public static final int ATTRS_26_INDEX_27 = 27;
        public static final int ATTRS_48_INDEX_1 = 1;
        public static final int ATTRS_71_INDEX_3 = 3;
        public static final int ATTRS_107_INDEX_2 = 2;
        public static final int ATTRS_123_INDEX_6 = 6;
        public static final int ATTRS_123_INDEX_60 = 60;
        public static final int ATTRS_26_INDEX_28 = 28;
        public static final int ATTRS_71_INDEX_4 = 4;
        public static final int ATTRS_107_INDEX_3 = 3;
        public static final int ATTRS_123_INDEX_7 = 7;
        public static final int ATTRS_123_INDEX_61 = 61;
        public static final int ATTRS_26_INDEX_29 = 29;
        public static final int ATTRS_71_INDEX_6 = 6;
        /**
         * Starts the ATTRS_94 constants for positions 0 to 2, declared after the run from 3
         * upward. ATTRS_94[ATTRS_94_INDEX_0] is 16842931, which is also the only entry of ATTRS_2.
         */
        public static final int ATTRS_94_INDEX_0 = 0;
        public static final int ATTRS_107_INDEX_4 = 4;
        public static final int ATTRS_123_INDEX_8 = 8;
        public static final int ATTRS_123_INDEX_62 = 62;
        public static final int ATTRS_26_INDEX_30 = 30;
        public static final int ATTRS_71_INDEX_7 = 7;
        public static final int ATTRS_94_INDEX_1 = 1;
        public static final int ATTRS_107_INDEX_5 = 5;
        public static final int ATTRS_123_INDEX_9 = 9;
        public static final int ATTRS_123_INDEX_63 = 63;
        public static final int ATTRS_26_INDEX_31 = 31;
        /**
         * Completes the three ATTRS_51 positions; ATTRS_51[ATTRS_51_INDEX_0] is 16843017.
         */
        public static final int ATTRS_51_INDEX_0 = 0;
        public static final int ATTRS_71_INDEX_8 = 8;
        public static final int ATTRS_94_INDEX_2 = 2;
        public static final int ATTRS_107_INDEX_6 = 6;
        public static final int ATTRS_123_INDEX_10 = 10;
        /**
         * The last position of ATTRS_123, whose length is 65. A number of 65 or more would throw
         * ArrayIndexOutOfBoundsException when used on that array.
         */
        public static final int ATTRS_123_INDEX_64 = 64;
        /**
         * These fields are blank finals, so the Java compiler requires the static initializer to
         * assign each one exactly once. The final modifier fixes only which array a field refers
         * to, not its elements, so every reader shares the same array object and sees any element
         * write made through it.
         */
        public static final int[] ATTRS_1;
        public static final int[] ATTRS_2;
        public static final int[] ATTRS_3;
        public static final int[] ATTRS_4;
        public static final int[] ATTRS_5;
        public static final int[] ATTRS_6;
        public static final int[] ATTRS_7;
        public static final int[] ATTRS_8;
        public static final int[] ATTRS_9;
        public static final int[] ATTRS_10;
        public static final int[] ATTRS_11;
        public static final int[] ATTRS_12;
        public static final int[] ATTRS_13;
        public static final int[] ATTRS_14;
        public static final int[] ATTRS_15;
        public static final int[] ATTRS_16;
        public static final int[] ATTRS_17;
        public static final int[] ATTRS_18;
        public static final int[] ATTRS_19;
        public static final int[] ATTRS_20;
        public static final int[] ATTRS_21;
        public static final int[] ATTRS_22;
        public static final int[] ATTRS_23;
        public static final int[] ATTRS_24;
        public static final int[] ATTRS_25;
        /**
         * Read with the ATTRS_26 INDEX constants declared above, which cover every position except
         * 2 and 38.
         */
        public static final int[] ATTRS_26;
        public static final int[] ATTRS_27;
        public static final int[] ATTRS_28;
        public static final int[] ATTRS_29;
        public static final int[] ATTRS_30;
        public static final int[] ATTRS_31;
        public static final int[] ATTRS_32;
        public static final int[] ATTRS_33;
        public static final int[] ATTRS_34;
        public static final int[] ATTRS_35;
        public static final int[] ATTRS_36;
        public static final int[] ATTRS_37;
        public static final int[] ATTRS_38;
        public static final int[] ATTRS_39;
        public static final int[] ATTRS_40;
        public static final int[] ATTRS_41;
        public static final int[] ATTRS_42;
        public static final int[] ATTRS_43;
        public static final int[] ATTRS_44;
        public static final int[] ATTRS_45;
        public static final int[] ATTRS_46;
        public static final int[] ATTRS_47;
        public static final int[] ATTRS_48;
        public static final int[] ATTRS_49;
        public static final int[] ATTRS_50;
        public static final int[] ATTRS_51;
        public static final int[] ATTRS_52;
        public static final int[] ATTRS_53;
        public static final int[] ATTRS_54;
        public static final int[] ATTRS_55;
        public static final int[] ATTRS_56;
        public static final int[] ATTRS_57;
        public static final int[] ATTRS_58;
        public static final int[] ATTRS_59;
        public static final int[] ATTRS_60;
        public static final int[] ATTRS_61;
        public static final int[] ATTRS_62;
        public static final int[] ATTRS_63;
        public static final int[] ATTRS_64;
        public static final int[] ATTRS_65;
        public static final int[] ATTRS_66;
        public static final int[] ATTRS_67;
        public static final int[] ATTRS_68;
        public static final int[] ATTRS_69;
        public static final int[] ATTRS_70;
        public static final int[] ATTRS_71;
        public static final int[] ATTRS_72;
        public static final int[] ATTRS_73;
        public static final int[] ATTRS_74;
        public static final int[] ATTRS_75;
        public static final int[] ATTRS_76;
        public static final int[] ATTRS_77;
        public static final int[] ATTRS_78;
        public static final int[] ATTRS_79;
        public static final int[] ATTRS_80;
        public static final int[] ATTRS_81;
        public static final int[] ATTRS_82;
        public static final int[] ATTRS_83;
        public static final int[] ATTRS_84;
        public static final int[] ATTRS_85;
        public static final int[] ATTRS_86;
        public static final int[] ATTRS_87;
        public static final int[] ATTRS_88;
        public static final int[] ATTRS_89;
        public static final int[] ATTRS_90;
        public static final int[] ATTRS_91;
        public static final int[] ATTRS_92;
        public static final int[] ATTRS_93;
        public static final int[] ATTRS_94;
        public static final int[] ATTRS_95;
        public static final int[] ATTRS_96;
        public static final int[] ATTRS_97;
        public static final int[] ATTRS_98;
        public static final int[] ATTRS_99;
        public static final int[] ATTRS_100;
        public static final int[] ATTRS_101;
        public static final int[] ATTRS_102;
        public static final int[] ATTRS_103;
        public static final int[] ATTRS_104;
        public static final int[] ATTRS_105;
        public static final int[] ATTRS_106;
        public static final int[] ATTRS_107;
        public static final int[] ATTRS_108;
        public static final int[] ATTRS_109;
        public static final int[] ATTRS_110;
        public static final int[] ATTRS_111;
        public static final int[] ATTRS_112;
        public static final int[] ATTRS_113;
        public static final int[] ATTRS_114;
        public static final int[] ATTRS_115;
        public static final int[] ATTRS_116;
        public static final int[] ATTRS_117;
        public static final int[] ATTRS_118;
        public static final int[] ATTRS_119;
        public static final int[] ATTRS_120;
        public static final int[] ATTRS_121;
        public static final int[] ATTRS_122;
        /**
         * Read with the ATTRS_123 INDEX constants, which cover every position except 55 and 56.
         */
        public static final int[] ATTRS_123;
        public static final int[] ATTRS_124;
        public static final int[] ATTRS_125;
        public static final int[] ATTRS_126;
        public static final int[] ATTRS_127;
        public static final int[] ATTRS_128;
        public static final int[] ATTRS_129;
        public static final int[] ATTRS_130;
        public static final int[] ATTRS_131;
        public static final int[] ATTRS_132;
        public static final int[] ATTRS_133;

        static {
                // Runs once, in textual order, when the class is initialized, which the first read
                // of any ATTRS array field triggers. Each array lists its values in strictly
                // ascending order with no repeats inside one array. java.util.Arrays.binarySearch
                // can therefore locate a value, and inserting a value shifts every later position,
                // so the INDEX constants for that array must shift too. The largest value,
                // 2130969761, is below Integer.MAX_VALUE, 2147483647. A literal above that limit
                // would not compile as an int.
                ATTRS_1 = new int[]{2130968647, 2130968654, 2130968655, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968898, 2130968916, 2130968917, 2130968948, 2130969053, 2130969060, 2130969068, 2130969069, 2130969073, 2130969092, 2130969113, 2130969235, 2130969352, 2130969419, 2130969426, 2130969427, 2130969548, 2130969552, 2130969680, 2130969693};
                // ATTRS_2, ATTRS_3 and several later arrays hold a single value. The only valid
                // index for such an array is 0, and a loop over it runs once.
                ATTRS_2 = new int[]{16842931};
                ATTRS_3 = new int[]{16843071};
                // ATTRS_4 has length 0. A loop over it runs zero times, any indexed read throws
                // ArrayIndexOutOfBoundsException, and no INDEX constant refers to it.
                ATTRS_4 = new int[0];
                ATTRS_5 = new int[]{2130968647, 2130968654, 2130968791, 2130969053, 2130969552, 2130969693};
                ATTRS_6 = new int[]{2130968970, 2130969098};
                ATTRS_7 = new int[]{16842994, 2130968711, 2130968712, 2130969224, 2130969225, 2130969348, 2130969490, 2130969502};
                // ATTRS_8 lists the same six values as ATTRS_114, but each assignment creates its
                // own array, so the two fields never refer to one object.
                ATTRS_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
                ATTRS_9 = new int[]{16842960, 16843161};
                ATTRS_10 = new int[]{16843161, 16843849, 16843850, 16843851};
                ATTRS_11 = new int[]{16842964, 16843919, 16844096, 2130968948, 2130968971, 2130969214, 2130969215, 2130969536};
                ATTRS_12 = new int[]{2130969530, 2130969531, 2130969533, 2130969534};
                ATTRS_13 = new int[]{2130969210, 2130969211, 2130969212};
                ATTRS_14 = new int[]{16843033, 2130969521, 2130969678, 2130969679};
                ATTRS_15 = new int[]{16843074, 2130969673, 2130969674, 2130969675};
                ATTRS_16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
                ATTRS_17 = new int[]{16842804, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968929, 2130968930, 2130968931, 2130968932, 2130968934, 2130968935, 2130968936, 2130968937, 2130968952, 2130969001, 2130969032, 2130969041, 2130969140, 2130969217, 2130969594, 2130969649};
                ATTRS_18 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968620, 2130968621, 2130968622, 2130968623, 2130968639, 2130968685, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968714, 2130968715, 2130968740, 2130968749, 2130968804, 2130968805, 2130968806, 2130968808, 2130968809, 2130968810, 2130968811, 2130968828, 2130968830, 2130968841, 2130968869, 2130968913, 2130968914, 2130968915, 2130968919, 2130968924, 2130968941, 2130968942, 2130968945, 2130968946, 2130968947, 2130969068, 2130969086, 2130969220, 2130969221, 2130969222, 2130969223, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969377, 2130969378, 2130969379, 2130969418, 2130969420, 2130969434, 2130969436, 2130969437, 2130969438, 2130969470, 2130969471, 2130969472, 2130969473, 2130969513, 2130969514, 2130969560, 2130969617, 2130969619, 2130969620, 2130969621, 2130969623, 2130969624, 2130969625, 2130969626, 2130969637, 2130969638, 2130969695, 2130969696, 2130969698, 2130969699, 2130969735, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758};
                ATTRS_19 = new int[]{2130968648, 2130968658, 2130968659, 2130968661, 2130968662, 2130968663, 2130969070, 2130969071, 2130969298, 2130969358, 2130969733, 2130969734};
                ATTRS_20 = new int[]{16843065, 2130969058, 2130969093, 2130969309, 2130969483, 2130969485, 2130969708, 2130969711, 2130969713};
                ATTRS_21 = new int[]{2130968656, 2130968948, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130969061, 2130969351, 2130969370, 2130969372, 2130969373};
                ATTRS_22 = new int[]{16843072, 2130969107};
                // ATTRS_23 has 19 entries. Its constants cover positions 0 to 17, so the last
                // entry, 2130969480 at position 18, has no constant.
                ATTRS_23 = new int[]{16843039, 16843040, 16843840, 2130968656, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968678, 2130968679, 2130968680, 2130969047, 2130969370, 2130969372, 2130969373, 2130969376, 2130969477, 2130969480};
                ATTRS_24 = new int[]{2130968624};
                ATTRS_25 = new int[]{16843071, 16843072, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724, 2130968860, 2130968861, 2130968863, 2130968864, 2130968866};
                // The 42 entries here are the targets of the ATTRS_26 constants. Indexes 32 to 41
                // reach the values from 2130968962 upward, and index 31 reaches 2130968790.
                ATTRS_26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968743, 2130968744, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968765, 2130968766, 2130968767, 2130968769, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968962, 2130969059, 2130969074, 2130969078, 2130969452, 2130969477, 2130969480, 2130969487, 2130969639, 2130969654};
                ATTRS_27 = new int[]{2130968742, 2130968761, 2130968762, 2130968763, 2130969474, 2130969503, 2130969504};
                ATTRS_28 = new int[]{2130969094, 2130969096, 2130969097};
                ATTRS_29 = new int[]{2130968780, 2130968783};
                ATTRS_30 = new int[]{2130968781, 2130969286, 2130969475};
                ATTRS_31 = new int[]{2130968795, 2130968796, 2130968797, 2130968867, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968987, 2130969043, 2130969301, 2130969460, 2130969462, 2130969537, 2130969680, 2130969682, 2130969683, 2130969690, 2130969694};
                ATTRS_32 = new int[]{2130969148, 2130969149};
                ATTRS_33 = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969136};
                ATTRS_34 = new int[]{16843015, 2130968709, 2130968716, 2130968717};
                // ATTRS_35, ATTRS_36, ATTRS_38 and ATTRS_61 each contain a long ascending run
                // starting at 2130969150. The runs differ in which values they skip: ATTRS_38
                // lacks 2130969168 and 2130969191, and ATTRS_61 lacks 2130969184. As a result, the
                // same value can sit at different positions in each array.
                ATTRS_35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968629, 2130968667, 2130968668, 2130968669, 2130968736, 2130968849, 2130968850, 2130968928, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969049, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969208, 2130969213, 2130969342, 2130969343, 2130969385, 2130969408, 2130969416, 2130969428, 2130969429, 2130969430, 2130969716, 2130969718, 2130969720, 2130969740};
                ATTRS_36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968667, 2130968668, 2130968669, 2130968736, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968846, 2130968849, 2130968850, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969049, 2130969142, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969208, 2130969209, 2130969213};
                ATTRS_37 = new int[]{2130968852, 2130969412};
                ATTRS_38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968629, 2130968667, 2130968668, 2130968669, 2130968736, 2130968845, 2130968849, 2130968850, 2130968912, 2130968928, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969049, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969192, 2130969193, 2130969194, 2130969195, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969208, 2130969213, 2130969342, 2130969343, 2130969385, 2130969408, 2130969416, 2130969430, 2130969718, 2130969720};
                ATTRS_39 = new int[]{2130969135, 2130969535};
                ATTRS_40 = new int[]{16842931, 2130969145, 2130969146, 2130969147, 2130969196, 2130969206, 2130969207};
                ATTRS_41 = new int[]{2130968637, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968899, 2130968900, 2130968901, 2130969307};
                ATTRS_42 = new int[]{2130968635, 2130968636, 2130968664, 2130968803, 2130968933, 2130969046, 2130969512, 2130969661};
                ATTRS_43 = new int[]{2130968948};
                ATTRS_44 = new int[]{2130968794, 2130968948, 2130968981, 2130969059, 2130969487, 2130969500};
                ATTRS_45 = new int[]{2130968670, 2130968671};
                ATTRS_46 = new int[]{16842766, 2130968656, 2130968657, 2130968684, 2130968948, 2130968962, 2130968993, 2130968994, 2130969059, 2130969072, 2130969300, 2130969425, 2130969452, 2130969477, 2130969480, 2130969487, 2130969728};
                ATTRS_47 = new int[]{2130968670};
                ATTRS_48 = new int[]{2130969124, 2130969218};
                ATTRS_49 = new int[]{2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039};
                ATTRS_50 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969031, 2130969040, 2130969041, 2130969042, 2130969725};
                ATTRS_51 = new int[]{16843017, 16843264, 2130969044};
                ATTRS_52 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
                ATTRS_53 = new int[]{16843173, 16844052};
                ATTRS_54 = new int[]{2130968627, 2130968681, 2130968702, 2130968868, 2130968889, 2130969087, 2130969088, 2130969089, 2130969090, 2130969368, 2130969454, 2130969455, 2130969457, 2130969742};
                ATTRS_55 = new int[]{2130969370, 2130969372, 2130969373, 2130969376};
                ATTRS_56 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968891, 2130969045, 2130969342, 2130969344, 2130969716, 2130969718, 2130969720};
                ATTRS_57 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968891, 2130969045, 2130969342, 2130969344, 2130969718, 2130969720, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748};
                ATTRS_58 = new int[]{2130968891, 2130968928, 2130969045, 2130969133, 2130969344, 2130969385, 2130969387, 2130969388, 2130969389, 2130969390, 2130969505, 2130969718};
                ATTRS_59 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968891, 2130969045, 2130969342, 2130969344, 2130969718, 2130969720, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747};
                ATTRS_60 = new int[]{2130969045, 2130969344, 2130969345, 2130969346, 2130969360, 2130969362, 2130969363, 2130969722, 2130969723, 2130969724, 2130969737, 2130969738, 2130969739};
                ATTRS_61 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968667, 2130968668, 2130968669, 2130968736, 2130968849, 2130968850, 2130969049, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969208, 2130969213, 2130969299, 2130969303, 2130969308, 2130969312};
                ATTRS_62 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968917, 2130968922, 2130969304, 2130969486};
                ATTRS_63 = new int[]{16842931, 16842996, 16842997, 16843137};
                ATTRS_64 = new int[]{2130969091, 2130969095};
                ATTRS_65 = new int[]{16843436, 16843437};
                ATTRS_66 = new int[]{2130968649, 2130968650, 2130968651, 2130968652};
                ATTRS_67 = new int[]{2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263};
                ATTRS_68 = new int[]{16843296};
                ATTRS_69 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968656, 2130968657, 2130968877, 2130968948, 2130969073, 2130969075, 2130969076, 2130969077, 2130969079, 2130969080, 2130969452, 2130969477, 2130969480, 2130969538, 2130969539};
                ATTRS_70 = new int[]{2130968741, 2130969474, 2130969504};
                ATTRS_71 = new int[]{16843277, 2130968902, 2130968903, 2130968904, 2130968905, 2130969357, 2130969435, 2130969759, 2130969760, 2130969761};
                ATTRS_72 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969105, 2130969117, 2130969118, 2130969125, 2130969126, 2130969130};
                ATTRS_73 = new int[]{16843237, 2130968721, 2130968743, 2130968745, 2130968746, 2130968747, 2130969452, 2130969477, 2130969480, 2130969532, 2130969538, 2130969539};
                // Same contents as ATTRS_76 two lines below, built as a separate array.
                ATTRS_74 = new int[]{2130968716, 2130969729};
                ATTRS_75 = new int[]{2130968918, 2130968920, 2130968921, 2130968923};
                // Same contents as ATTRS_74. ATTRS_118 holds only 2130969729, the second value of
                // both.
                ATTRS_76 = new int[]{2130968716, 2130969729};
                ATTRS_77 = new int[]{2130969477, 2130969480};
                ATTRS_78 = new int[]{16843958, 16844159, 2130969217};
                ATTRS_79 = new int[]{16842804, 16844159, 2130969217};
                ATTRS_80 = new int[]{2130968782, 2130969134};
                ATTRS_81 = new int[]{2130969351, 2130969549, 2130969681};
                ATTRS_82 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
                ATTRS_83 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968853, 2130969079, 2130969080, 2130969359, 2130969484, 2130969701};
                ATTRS_84 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969424, 2130969542};
                ATTRS_85 = new int[]{2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318};
                ATTRS_86 = new int[]{2130968628, 2130968629, 2130968928, 2130969341, 2130969343, 2130969385, 2130969428, 2130969429, 2130969430, 2130969718};
                ATTRS_87 = new int[]{2130969361, 2130969364};
                ATTRS_88 = new int[]{2130968633, 2130968890, 2130969142, 2130969319, 2130969342, 2130969488};
                ATTRS_89 = new int[]{2130968906, 2130969143};
                ATTRS_90 = new int[]{2130969591, 2130969592, 2130969593};
                ATTRS_91 = new int[]{16843093, 16843097, 16843173, 2130969257, 2130969477};
                ATTRS_92 = new int[]{2130968656, 2130968948, 2130969103, 2130969104, 2130969109, 2130969110, 2130969114, 2130969115, 2130969116, 2130969128, 2130969129, 2130969130, 2130969139, 2130969305};
                ATTRS_93 = new int[]{2130969052, 2130969112, 2130969306};
                // The 34 entries reached by the ATTRS_94 constants. Positions 27 and 28, holding
                // 2130969477 and 2130969480, are the only ones without a constant.
                ATTRS_94 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968687, 2130968920, 2130968921, 2130968939, 2130968948, 2130969052, 2130969104, 2130969106, 2130969108, 2130969109, 2130969110, 2130969111, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969127, 2130969130, 2130969131, 2130969305, 2130969477, 2130969480, 2130969543, 2130969544, 2130969545, 2130969546, 2130969702};
                ATTRS_95 = new int[]{2130968779, 2130969590};
                ATTRS_96 = new int[]{2130968638, 2130968925, 2130968926, 2130968927, 2130969216, 2130969295, 2130969302, 2130969347, 2130969355, 2130969366, 2130969453, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969703, 2130969704, 2130969705};
                ATTRS_97 = new int[]{16843126, 16843465, 2130969367};
                ATTRS_98 = new int[]{2130969529};
                ATTRS_99 = new int[]{16842972, 16843551, 2130969184, 2130969342, 2130969740};
                ATTRS_100 = new int[]{2130969286};
                ATTRS_101 = new int[]{2130969310, 2130969732};
                ATTRS_102 = new int[]{2130969369, 2130969375};
                ATTRS_103 = new int[]{16842948, 16842987, 16842993, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969144, 2130969450, 2130969511, 2130969522};
                ATTRS_104 = new int[]{2130969099};
                ATTRS_105 = new int[]{2130968677};
                ATTRS_106 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968784, 2130968844, 2130968907, 2130969048, 2130969081, 2130969141, 2130969431, 2130969432, 2130969468, 2130969469, 2130969547, 2130969556, 2130969741};
                // The 10 entries reached by ATTRS_107_INDEX_0 to INDEX_9. The values skip
                // 2130968877, which is why index and value offset part ways after position 4.
                ATTRS_107 = new int[]{2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882};
                ATTRS_108 = new int[]{2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130969477, 2130969480, 2130969538, 2130969539};
                ATTRS_109 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969050, 2130969051, 2130969137, 2130969138, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969670, 2130969671, 2130969672, 2130969676, 2130969708, 2130969709, 2130969710, 2130969712};
                ATTRS_110 = new int[]{2130969507, 2130969508, 2130969509};
                ATTRS_111 = new int[]{16843039, 2130968612, 2130968630, 2130968653, 2130968656, 2130968657, 2130968948, 2130969296};
                ATTRS_112 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969419};
                ATTRS_113 = new int[]{16842960, 2130968851};
                // Repeats the six values of ATTRS_8 in a new array object.
                ATTRS_114 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
                ATTRS_115 = new int[]{16843161};
                ATTRS_116 = new int[]{2130968908};
                ATTRS_117 = new int[]{16843044, 16843045, 16843074, 2130969489, 2130969515, 2130969558, 2130969559, 2130969561, 2130969667, 2130969668, 2130969669, 2130969707, 2130969714, 2130969715};
                ATTRS_118 = new int[]{2130969729};
                ATTRS_119 = new int[]{16842754, 16842994, 16843087};
                ATTRS_120 = new int[]{2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969585, 2130969587, 2130969588, 2130969589};
                ATTRS_121 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969032, 2130969041, 2130969594, 2130969649};
                ATTRS_122 = new int[]{2130969644};
                // The 65 entries reached by the ATTRS_123 constants. This is the longest array in
                // the class that has any INDEX constants.
                ATTRS_123 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968972, 2130969054, 2130969055, 2130969056, 2130969057, 2130969064, 2130969065, 2130969066, 2130969067, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969409, 2130969410, 2130969411, 2130969421, 2130969422, 2130969423, 2130969477, 2130969480, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969553, 2130969554, 2130969555};
                ATTRS_124 = new int[]{16842804, 2130968960, 2130968961};
                ATTRS_125 = new int[]{16842927, 16843072, 2130968710, 2130968792, 2130968793, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130969235, 2130969236, 2130969297, 2130969305, 2130969349, 2130969350, 2130969419, 2130969548, 2130969550, 2130969551, 2130969680, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689, 2130969691, 2130969692};
                ATTRS_126 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968656};
                ATTRS_127 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969716};
                ATTRS_128 = new int[]{16842960, 2130968645, 2130968847, 2130968848, 2130968943, 2130969143, 2130969339, 2130969385, 2130969523, 2130969717, 2130969719};
                ATTRS_129 = new int[]{2130968851, 2130969444, 2130969445, 2130969446, 2130969447};
                ATTRS_130 = new int[]{16842752, 16842970, 2130969371, 2130969374, 2130969659};
                ATTRS_131 = new int[]{16842964, 2130968656, 2130968657};
                ATTRS_132 = new int[]{16842948};
                // The last of the 133 assignments. Once this block finishes, every ATTRS field
                // refers to a non-null array.
                ATTRS_133 = new int[]{16842960, 16842994, 16842995};
        }
}
