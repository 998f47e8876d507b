/*
 * Rebuilds a Player from a Parcel by reading its fields one after another. The reads must match
 * what was written in both order and type, or every later field is misread.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvavan.rugbylib.pojos.Player;

/**
 * Player's Parcelable creator (index 16): reads the fields in Player.writeToParcel's order, a
 * nullable Int as a 0/1 flag and then the value when the flag is 1.
 */
public final class PlayerCreator implements Parcelable.Creator<Player> {
    public final int kind;

    public PlayerCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Player createFromParcel(Parcel in) {
        // Java evaluates arguments left to right, and that is what keeps these reads in parcel
        // order.
        return new Player(in.readString(), in.readString(), in.readString(), in.readInt(), in.readString(),
                in.readString(), readNullableInt(in), in.readString(), readNullableInt(in), in.readString(),
                in.readString(), readNullableInt(in), readNullableInt(in), in.readInt() == 1);
    }

    private static Integer readNullableInt(Parcel in) {
        // A 0 flag means null, and no value follows it. Any other flag is followed by the int
        // itself, so a null costs one int and a value costs two.
        return in.readInt() == 0 ? null : in.readInt();
    }

    @Override
    public Player[] newArray(int size) {
        return new Player[size];
    }
}
