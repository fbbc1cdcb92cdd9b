package com.fenlatra.starcrush.qh360;

public final class R {
}
