/*
 * Rebuilds a Game from a Parcel by reading its fields in sequence. Each read must match the
 * writer's order and type, since one mismatch shifts every field after it.
 */
package v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvavan.rugbylib.pojos.Game;

/**
 * Game's Parcelable creator (index 15): reads the fields in Game.writeToParcel's order.
 */
public final class GameCreator implements Parcelable.Creator<Game> {
    public final int kind;

    public GameCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Game createFromParcel(Parcel in) {
        // Arguments are evaluated left to right, so the long is read first and the parcel is
        // consumed in order.
        return new Game(in.readLong(), in.readInt(), in.readString(), in.readString(), in.readInt(), in.readString(),
                in.readString(), in.readString(), in.readInt(), in.readInt(), in.readString(), in.readString(),
                in.readString(), in.readString());
    }

    @Override
    public Game[] newArray(int size) {
        return new Game[size];
    }
}
