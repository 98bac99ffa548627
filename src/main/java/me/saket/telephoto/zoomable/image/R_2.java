package me.saket.telephoto.zoomable.image;

public final class R_2 {
}
