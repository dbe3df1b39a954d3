/*
 * Exposes a single permission name as a nested compile-time string constant.
 */
package com.peltavio.planmode;

public final class Manifest { 
    public static final class permission { 
        public static final String C2D_MESSAGE = "com.peltavio.planmode.permission.C2D_MESSAGE";
    }
}
