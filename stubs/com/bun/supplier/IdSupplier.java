/*
 * Stand-in for the MSA device-id SDK (not served here): the device ids and whether they are
 * supported.
 */
package com.bun.supplier;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
