package com.rd.customer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.rd.customer.permission.JPUSH_MESSAGE";
  }
}
