package com.renlavio.sergioramos.Extra;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One wallpaper: a drawable name ("offline") or an image address ("online"). Parcelable for the
 * intents that hand lists to the pager, and saved by Gson as the favourites.
 */
public class ModelView implements Parcelable {

    private final String name;
    private final String type;

    public ModelView(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    // The favourites list finds a wallpaper again by its name and type.
    @Override
    public boolean equals(Object o) {
        return o instanceof ModelView && name.equals(((ModelView) o).name) && type.equals(((ModelView) o).type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
    }

    public static final Creator<ModelView> CREATOR = new Creator<ModelView>() {
        @Override
        public ModelView createFromParcel(Parcel in) {
            return new ModelView(in.readString(), in.readString());
        }

        @Override
        public ModelView[] newArray(int size) {
            return new ModelView[size];
        }
    };
}
