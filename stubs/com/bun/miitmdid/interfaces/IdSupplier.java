// Stand-in for the MSA OAID SDK's IdSupplier (device advertising ids): what the SDK hands back.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
