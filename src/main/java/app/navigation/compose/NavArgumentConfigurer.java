package app.navigation.compose;

import B6.k_2;

import C6.j_2;
import C6.l_2;

import Q1.I_2;
import Q1.O_2;
import Q1.f;
import Q1.h_2;

import p6.o_2;

/**
 * Both kinds set type O_2.j, set a and b to true and clear d. NO_DEFAULT (kind 0) and NULLABLE
 * (kind 1) therefore configure the argument identically.
 */
public final class NavArgumentConfigurer extends l_2 implements k_2 {
    public static final NavArgumentConfigurer NO_DEFAULT;

    public static final NavArgumentConfigurer NULLABLE;
    public final int kind;

    @Override
    public final Object o(Object receiver) {
        switch (kind) {
            case 0:
                h_2 builder = (h_2) receiver;
                j_2.f("$this$navArgument", builder);
                I_2 type = O_2.j;
                f argument = builder.a;
                // getClass() throws NullPointerException when builder.a is null, before any field
                // is set.
                argument.getClass();
                argument.c = type;
                argument.a = true;
                builder.getClass();
                argument.d = null;
                argument.b = true;
                break;
            default:
                h_2 builderN = (h_2) receiver;
                j_2.f("$this$navArgument", builderN);
                I_2 nullableType = O_2.j;
                f argumentN = builderN.a;
                argumentN.getClass();
                argumentN.c = nullableType;
                argumentN.a = true;
                builderN.getClass();
                argumentN.d = null;
                argumentN.b = true;
                break;
        }
        return o_2.a;
    }

    static {
        NO_DEFAULT = new NavArgumentConfigurer(1, 0);
        NULLABLE = new NavArgumentConfigurer(1, 1);
    }

    /**
     * arity goes to the superclass; any kind other than 0 takes the default branch.
     */
    public NavArgumentConfigurer(int arity, int kind) {
        this.kind = kind;
        super(arity);
    }
}
