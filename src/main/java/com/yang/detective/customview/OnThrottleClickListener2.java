package com.yang.detective.customview;

/**
 * A click listener that drops taps coming within 2000 ms of the last accepted one.
 */
public abstract class OnThrottleClickListener2 extends OnThrottleClickListener {

    public OnThrottleClickListener2() {
        super(2000);
    }
}
