package com.renlavio.sergioramos.Extra;

public class ConstantValue {

    /** The category whose wallpapers the online screen asks the server for. */
    public static String getParamter() {
        return "sergioramos";
    }
}
