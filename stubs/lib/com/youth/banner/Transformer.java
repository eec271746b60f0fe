package com.youth.banner;

import android.support.v4.view.ViewPager;

import com.youth.banner.transformer.StackTransformer;

/**
 * Stand-in for the banner library's list of page transformers: the one the app uses.
 */
public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> Stack = StackTransformer.class;
}
