/*
 * Holds a media file's path and display name and makes it Parcelable, so a list of them can travel
 * in an Intent. writeToParcel and the Parcel constructor must keep the same field order: path,
 * then name.
 */
package dinosaur.erooi.konglong.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked picture, video or audio file.
 */
public class MediaModel implements Parcelable {
    private final String path;
    private final String name;

    public MediaModel(String path, String name) {
        this.path = path;
        this.name = name;
    }

    protected MediaModel(Parcel in) {
        path = in.readString();
        name = in.readString();
    }

    /**
     * Android finds this field by name when rebuilding instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
    }
}
