package com.selvobex.player;

public final class R {
}
