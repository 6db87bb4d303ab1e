// A stand-in for the Bukkit server API, written for building and running the plug-in here.
package org.bukkit.util;

import java.util.Random;

public class Vector {
    private static final Random RANDOM = new Random();
    private double x;
    private double y;
    private double z;

    private Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vector getRandom() {
        return new Vector(RANDOM.nextDouble(), RANDOM.nextDouble(), RANDOM.nextDouble());
    }

    public Vector multiply(double m) {
        x *= m;
        y *= m;
        z *= m;
        return this;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
