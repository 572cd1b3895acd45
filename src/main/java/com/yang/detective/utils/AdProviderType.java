package com.yang.detective.utils;

/**
 * Ad networks an ad config's source code maps to.
 */
public enum AdProviderType {
    GDT, CSJ, BAIDU, KS, MG
}
