/*
 * Rebuilds five parcelable types from a Parcel, chosen by the type index. Each branch reads a
 * header that gives the end position, then reads one field header at a time. It dispatches on the
 * field id held in the header's low 16 bits, skips unknown ids, and finally checks that reading
 * stopped at that end. newArray returns typed arrays for the same type mapping.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    /**
     * Types 0 to 3 select a specific layout; any other value falls to the string-fields layout in
     * both methods.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // end is the parcel position where this object's data stops; the loop runs while
                // the read position is before it.
                int end = ParcelReader.readHeader(parcel);
                int number = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as the field id, e.g. a header whose
                    // low bits are 2 gives id 2 whatever the upper bits hold; the full header
                    // still goes to the readers.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        // Unknown ids are skipped rather than rejected, so data written with extra
                        // fields still parses.
                        ParcelReader.skipField(parcel, header);
                    } else {
                        text = ParcelReader.readString(parcel, header);
                    }
                }
                // Checks the read position against end after the loop; how a mismatch is reported
                // is left to ParcelReader.
                ParcelReader.ensureEnd(parcel, end);
                // Fields that never appear keep their defaults, 0 and null, and a repeated id
                // overwrites the earlier value.
                return new IntStringEntry(number, text);
            case 1:
                int pairEnd = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                // Parsing steps match type 0, except that both ids hold strings.
                while (parcel.dataPosition() < pairEnd) {
                    int pairHeader = parcel.readInt();
                    char pairFieldId = (char) pairHeader;
                    if (pairFieldId == 1) {
                        first = ParcelReader.readString(parcel, pairHeader);
                    } else if (pairFieldId != 2) {
                        ParcelReader.skipField(parcel, pairHeader);
                    } else {
                        second = ParcelReader.readString(parcel, pairHeader);
                    }
                }
                ParcelReader.ensureEnd(parcel, pairEnd);
                // Ids 1 and 2 fill first and second in that order; absent ids leave null.
                return new StringPairEntry(first, second);
            case 2:
                int valueEnd = ParcelReader.readHeader(parcel);
                String firstValue = null;
                String secondValue = null;
                // Duplicate ids again keep only the last value read.
                while (parcel.dataPosition() < valueEnd) {
                    int valueHeader = parcel.readInt();
                    char valueFieldId = (char) valueHeader;
                    if (valueFieldId == 1) {
                        firstValue = ParcelReader.readString(parcel, valueHeader);
                    } else if (valueFieldId != 2) {
                        ParcelReader.skipField(parcel, valueHeader);
                    } else {
                        secondValue = ParcelReader.readString(parcel, valueHeader);
                    }
                }
                ParcelReader.ensureEnd(parcel, valueEnd);
                // Same wire layout as type 1, but built into a StringPairValue instead.
                return new StringPairValue(firstValue, secondValue);
            case 3:
                int entryEnd = ParcelReader.readHeader(parcel);
                String leading = null;
                String trailing = null;
                int middle = 0;
                while (parcel.dataPosition() < entryEnd) {
                    int entryHeader = parcel.readInt();
                    char entryFieldId = (char) entryHeader;
                    if (entryFieldId == 1) {
                        leading = ParcelReader.readString(parcel, entryHeader);
                    } else if (entryFieldId == 2) {
                        trailing = ParcelReader.readString(parcel, entryHeader);
                    } else if (entryFieldId != 3) {
                        ParcelReader.skipField(parcel, entryHeader);
                    } else {
                        // Id 3 carries the int, which the constructor places between the two
                        // strings.
                        middle = ParcelReader.readInt(parcel, entryHeader);
                    }
                }
                ParcelReader.ensureEnd(parcel, entryEnd);
                // Wire ids 1, 2 and 3 map to leading, trailing and middle, while the constructor
                // takes them as leading, middle, trailing.
                return new StringIntStringEntry(leading, middle, trailing);
            default:
                int fieldsEnd = ParcelReader.readHeader(parcel);
                String value2 = null;
                String value3 = null;
                String value4 = null;
                String value5 = null;
                String value6 = null;
                String value7 = null;
                String value8 = null;
                String value9 = null;
                String value10 = null;
                String value11 = null;
                String value12 = null;
                String value13 = null;
                String value14 = null;
                String value15 = null;
                // Collects up to fourteen optional strings, one per id from 2 to 15.
                while (parcel.dataPosition() < fieldsEnd) {
                    int fieldHeader = parcel.readInt();
                    // Only ids 2 to 15 are kept; id 1 falls to the default and is skipped.
                    switch ((char) fieldHeader) {
                        case 2:
                            value2 = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            value3 = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 4:
                            value4 = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 5:
                            value5 = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 6:
                            value6 = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 7:
                            value7 = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 8:
                            value8 = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 9:
                            value9 = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 10:
                            value10 = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 11:
                            value11 = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 12:
                            value12 = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 13:
                            value13 = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 14:
                            value14 = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 15:
                            value15 = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        default:
                            // Ids 0, 1 and anything above 15 land here and are skipped.
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.ensureEnd(parcel, fieldsEnd);
                // The entry is built empty and filled by field assignment, with fieldN taking the
                // string from id N.
                StringFieldsEntry entry = new StringFieldsEntry();
                entry.field2 = value2;
                entry.field3 = value3;
                entry.field4 = value4;
                entry.field5 = value5;
                entry.field6 = value6;
                entry.field7 = value7;
                entry.field8 = value8;
                entry.field9 = value9;
                entry.field10 = value10;
                entry.field11 = value11;
                entry.field12 = value12;
                entry.field13 = value13;
                entry.field14 = value14;
                entry.field15 = value15;
                return entry;
        }
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new IntStringEntry[size];
            case 1:
                return new StringPairEntry[size];
            case 2:
                return new StringPairValue[size];
            case 3:
                return new StringIntStringEntry[size];
            default:
                return new StringFieldsEntry[size];
        }
    }
}
