package com.fenlatra.starcrush.qh360;

/**
 * Empty: no attribute resource IDs are declared here.
 */
public final class R$attr {
}
