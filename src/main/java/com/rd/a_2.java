package com.rd;

import vb.b_2;

public class a_2 implements b_2.a_2 {

    interface a_3 {
        void c();
    }

    private a_3 c;

    private zb.a_2 a;
    private ub.a_2 b;

    a_2(a_3 listener) {
        this.c = listener;
        a = new zb.a_2();
        // Built after a because it takes a.b(); reversing these two lines would dereference a null
        // field.
        b = new ub.a_2(a.b(), this);
    }

    @Override
    public void a(wb.a_2 result) {
        a.g(result);
        if (c != null) c.c();
    }

    public ub.a_2 b() {
        return b;
    }

    public zb.a_2 c() { return a; }

    public bc.a_2 d() { return this.a.b(); }
}
