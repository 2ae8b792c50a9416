package com.syrabex.libservice.utils.call;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The call price shown on the video-charge screen is 70% of the configured price, rounded down.
 */
public class CallPriceCalculatorTest {

    @Test
    public void thirtyPercentOffRoundedDown() {
        assertEquals(1750, CallPriceCalculator.applyDiscount(2500));
        assertEquals(2450, CallPriceCalculator.applyDiscount(3500));
        assertEquals(10, CallPriceCalculator.applyDiscount(15));
        assertEquals(0, CallPriceCalculator.applyDiscount(0));
    }
}
