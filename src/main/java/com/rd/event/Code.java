package com.rd.event;

/**
 * 代码
 *
 */
public class Code {
    private int code;

    /**
     * Build a new Code with code.
     * @param code the code
     */
    public Code(int code) {
        // Any int is kept as given, including zero and negatives.
        this.code = code;
    }
}
