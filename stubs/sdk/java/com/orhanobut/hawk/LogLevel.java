// Stands in for the Hawk library (com.orhanobut:hawk): whether it logs its failures.
package com.orhanobut.hawk;

public enum LogLevel {
    NONE, FULL
}
