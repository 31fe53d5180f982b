package com.ixdarex.ninja.qzrz.union.yyw;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
