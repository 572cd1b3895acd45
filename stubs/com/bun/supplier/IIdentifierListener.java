/*
 * Stand-in for the MSA device-id SDK (not served here): told whether device ids are supported,
 * with their supplier.
 */
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
