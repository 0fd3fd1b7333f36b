package com.rd.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The middle prices between a day's high or low and the last close. */
public class NumberUtilsTest {

    @Test
    public void middlePricesRoundACloseWithTwoDecimals() {
        assertEquals(10.7, NumberUtils.calMaxMiddle(11, "10.25"), 1e-9);
        assertEquals(9.9, NumberUtils.calMinMiddle(9.5, "10.25"), 1e-9);
    }
}
