package com.renlavio.sergioramos.APi;

import java.util.List;

/** The wallpapers of one category: {"wallpaper": [{"path": "http://..."}]}. */
public class WallpaperRespons {

    public List<Datum> wallpaper;

    public static class Datum {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
