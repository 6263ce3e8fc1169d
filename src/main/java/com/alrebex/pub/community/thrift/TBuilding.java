/*
 * Defines a Thrift data struct for one building record, holding two i32 ids, an optional name
 * string and an i32 status, and connects it to Thrift's two serialization schemes. Reading or
 * writing through a protocol looks up a factory in the schemes map by the protocol's scheme class,
 * then runs either the tagged standard scheme or the positional tuple scheme. Presence of the
 * three int fields is kept in one shared flag byte, while the name counts as present when it is
 * non-null. The tuple scheme, isSet and compareTo go by these flags; equals, hashCode and the
 * standard writer do not. Java serialization is routed through the compact protocol.
 */
package com.alrebex.pub.community.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements Thrift's TBase so that generic Thrift code can read, write, copy and inspect
 * instances field by field through _Fields.
 */
public class TBuilding implements Serializable, Cloneable, Comparable<TBuilding>, TBase<TBuilding, TBuilding._Fields> {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TBuilding");

    // 楼栋ID
    public int buildingId;
    // 小区ID
    public int communityId;
    // 楼栋名称
    public String buildingName;
    // 楼栋状态
    public int status;
    /**
     * Per-field metadata, filled in the static block below, wrapped read-only, and registered with
     * FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Maps a numeric wire id to its enum constant and returns null for any id other than 1 to 4.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on protocol.getScheme(). A TTupleProtocol selects the tuple scheme, and protocols
     * such as binary or compact select the standard scheme. A scheme class with no entry in the
     * map makes the lookup return null.
     */
    @Override
    public void write(TProtocol protocol) throws TException {
        schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    /**
     * Each constant pairs the wire id used in field headers with the camelCase field name used by
     * findByName and the metadata.
     */
    public enum _Fields implements TFieldIdEnum {
        BUILDING_ID((short) 1, "buildingId"),
        COMMUNITY_ID((short) 2, "communityId"),
        BUILDING_NAME((short) 3, "buildingName"),
        STATUS((short) 4, "status");

        /**
         * Name-to-constant index, filled once by the static block at the end of the enum.
         */
        private static final Map<String,_Fields> byName = new HashMap<String,_Fields>();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * The standard reader switches on literal ids rather than calling this method, so a new
         * field needs a case in both places.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return BUILDING_ID;
                case 2:
                    return COMMUNITY_ID;
                case 3:
                    return BUILDING_NAME;
                case 4:
                    return STATUS;
            }
            return null;
        }

        /**
         * Behaves like findByThriftId but turns an unknown id, such as 5, into an
         * IllegalArgumentException instead of null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields field = findByThriftId(fieldId);
            if (field == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return field;
        }

        /**
         * Exact, case-sensitive lookup keyed by the camelCase names, so "buildingId" is found and
         * "BUILDING_ID" returns null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short _thriftId, String _fieldName) {
            this._thriftId = _thriftId;
            this._fieldName = _fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs after all constants are constructed, so every constant is registered under its
            // field name.
            for(_Fields field : EnumSet.allOf(_Fields.class))
                byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Hands out a new scheme object on each call; the schemes map stores factories, not scheme
     * instances.
     */
    private static class TBuildingStandardSchemeFactory implements SchemeFactory {
        @Override
        public StandardScheme<TBuilding> getScheme() {
            return new TBuilding.TBuildingStandardScheme();
        }
    }

    private static class TBuildingTupleSchemeFactory implements SchemeFactory {
        @Override
        public TupleScheme<TBuilding> getScheme() {
            return new TBuilding.TBuildingTupleScheme();
        }
    }

    /**
     * Tagged encoding: each value is preceded by its type and id, which lets the reader skip
     * unknown or mistyped fields.
     */
    private static class TBuildingStandardScheme extends StandardScheme<TBuilding> {
        @Override
        public void read(TProtocol protocol, TBuilding building) throws TException {
            protocol.readStructBegin();
            while (true)
            {
                TField field = protocol.readFieldBegin();
                // Type 0 is Thrift's STOP marker, written by writeFieldStop, and it ends the field
                // list.
                if (field.type == 0)
                    break;
                switch (field.id)
                {
                    case 1:
                        // A field is accepted only if its wire type is 8 (Thrift's i32). A
                        // mismatched type is skipped rather than misread, which leaves the field
                        // unset.
                        if (field.type == 8) {
                            building.buildingId = protocol.readI32();
                            building.setBuildingIdIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == 8) {
                            building.communityId = protocol.readI32();
                            building.setCommunityIdIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 3:
                        // Type 11 is Thrift's string type.
                        if (field.type == 11) {
                            building.buildingName = protocol.readString();
                            building.setBuildingNameIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 4:
                        if (field.type == 8) {
                            building.status = protocol.readI32();
                            building.setStatusIsSet(true);
                        }
                        else
                        {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    // Unknown ids are skipped whole so the stream stays aligned for the next field
                    // header.
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                }
                protocol.readFieldEnd();
            }
            protocol.readStructEnd();
            // validate has an empty body, so a read succeeds even when fields are absent. Absent
            // fields keep whatever value and flag this object already had.
            building.validate();
        }


        @Override
        public void write(TProtocol protocol, TBuilding building) throws TException {
            // The three int fields are written even when their flags are clear, so the reader will
            // mark them set. For example, a fresh TBuilding() read back has buildingId 0 with
            // isSetBuildingId true.
            building.validate();
            protocol.writeStructBegin(TBuilding.STRUCT_DESC);
            protocol.writeFieldBegin(TBuilding.BUILDING_ID_FIELD_DESC);
            protocol.writeI32(building.buildingId);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(TBuilding.COMMUNITY_ID_FIELD_DESC);
            protocol.writeI32(building.communityId);
            protocol.writeFieldEnd();
            // The name is omitted when null, because a null name is how "unset" is represented and
            // there is no value to encode.
            if (building.buildingName != null) {
                protocol.writeFieldBegin(TBuilding.BUILDING_NAME_FIELD_DESC);
                protocol.writeString(building.buildingName);
                protocol.writeFieldEnd();
            }
            protocol.writeFieldBegin(TBuilding.STATUS_FIELD_DESC);
            protocol.writeI32(building.status);
            protocol.writeFieldEnd();
            // The stop marker is what ends the reader's loop.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    /**
     * Positional encoding used with TTupleProtocol: a presence bitset followed by only the present
     * values, with no ids or types.
     */
    private static class TBuildingTupleScheme extends TupleScheme<TBuilding> {

        @Override
        public void write(TProtocol protocol, TBuilding building) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            // Bit i stands for the i-th field in id order. For example, buildingId and status set
            // with a null name gives bits 0 and 3.
            BitSet bitSet = new BitSet();
            if (building.isSetBuildingId())
                bitSet.set(0);
            if (building.isSetCommunityId())
                bitSet.set(1);
            if (building.isSetBuildingName())
                bitSet.set(2);
            if (building.isSetStatus())
                bitSet.set(3);
            // Exactly 4 bits are written, and read must request the same width.
            tupleProtocol.writeBitSet(bitSet, 4);
            // Values follow in the same fixed order as the bits. The reader depends on that order,
            // since nothing in the stream labels the values.
            if (building.isSetBuildingId())
                tupleProtocol.writeI32(building.buildingId);
            if (building.isSetCommunityId())
                tupleProtocol.writeI32(building.communityId);
            if (building.isSetBuildingName())
                tupleProtocol.writeString(building.buildingName);
            if (building.isSetStatus())
                tupleProtocol.writeI32(building.status);
        }

        @Override
        public void read(TProtocol protocol, TBuilding building)
                throws TException
        {
            TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            // Fields whose bit is clear are left untouched and keep whatever this object already
            // held.
            BitSet bitSet = tupleProtocol.readBitSet(4);
            if (bitSet.get(0)) {
                building.buildingId = tupleProtocol.readI32();
                building.setBuildingIdIsSet(true);
            }
            if (bitSet.get(1)) {
                building.communityId = tupleProtocol.readI32();
                building.setCommunityIdIsSet(true);
            }
            if (bitSet.get(2)) {
                building.buildingName = tupleProtocol.readString();
                building.setBuildingNameIsSet(true);
            }
            if (bitSet.get(3)) {
                building.status = tupleProtocol.readI32();
                building.setStatusIsSet(true);
            }
        }
    }

    // isset id assignments
    private static final int __BUILDINGID_ISSET_ID = 0;
    private static final int __COMMUNITYID_ISSET_ID = 1;
    private static final int __STATUS_ISSET_ID = 2;
    /**
     * Presence flags for the int fields: bit 0 for buildingId, bit 1 for communityId, bit 2 for
     * status. The name needs no bit because null means unset.
     */
    private byte __isset_bitfield = 0;

    /**
     * Field headers for the standard writer. Their type codes, 8 and 11, must match what the
     * reader checks for each id.
     */
    private static final TField BUILDING_ID_FIELD_DESC = new TField("buildingId", (byte)8, (short)1);
    private static final TField COMMUNITY_ID_FIELD_DESC = new TField("communityId", (byte)8, (short)2);
    private static final TField BUILDING_NAME_FIELD_DESC = new TField("buildingName", (byte)11, (short)3);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)4);

    /**
     * Keyed by scheme class. This initializer runs before the static block below because static
     * initializers execute in textual order.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new TBuilding.TBuildingStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TBuilding.TBuildingTupleSchemeFactory());
        // EnumMap keeps its entries in _Fields order.
        Map<_Fields, FieldMetaData> fieldMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        fieldMap.put(TBuilding._Fields.BUILDING_ID, new FieldMetaData("buildingId", (byte)3, new FieldValueMetaData((byte)8)));
        fieldMap.put(TBuilding._Fields.COMMUNITY_ID, new FieldMetaData("communityId", (byte)3, new FieldValueMetaData((byte)8)));
        fieldMap.put(TBuilding._Fields.BUILDING_NAME, new FieldMetaData("buildingName", (byte)3, new FieldValueMetaData((byte)11)));
        fieldMap.put(TBuilding._Fields.STATUS, new FieldMetaData("status", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        FieldMetaData.addStructMetaDataMap(TBuilding.class, metaDataMap);
    }

    /**
     * Leaves every int at 0 with its flag clear and the name null, so no field counts as set.
     */
    public TBuilding() {
    }

    /**
     * Marks all three int fields set; the name counts as set only if the argument is non-null.
     */
    public TBuilding(int buildingId, int communityId, String buildingName, int status) {
        this();
        this.buildingId = buildingId;
        setBuildingIdIsSet(true);
        this.communityId = communityId;
        setCommunityIdIsSet(true);
        this.buildingName = buildingName;
        this.status = status;
        setStatusIsSet(true);
    }

    /**
     * Copies the flag byte as a whole so presence is preserved. The name is shared by reference,
     * which suffices since String is immutable.
     */
    public TBuilding(TBuilding other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.buildingId = other.buildingId;
        this.communityId = other.communityId;
        if (other.isSetBuildingName())
            this.buildingName = other.buildingName;
        this.status = other.status;
    }

    @Override
    public TBuilding deepCopy() {
        // Every field is a primitive or a String, so the copy constructor yields an independent
        // object.
        return new TBuilding(this);
    }

    @Override
    public void clear() {
        // Resets each field to its default and clears its flag, giving the same state as the
        // no-arg constructor.
        setBuildingIdIsSet(false);
        this.buildingId = 0;
        setCommunityIdIsSet(false);
        this.communityId = 0;
        this.buildingName = null;
        setStatusIsSet(false);
        this.status = 0;
    }

    public int getBuildingId() {
        return this.buildingId;
    }

    /**
     * Returns this so setters can be chained, as in new TBuilding().setBuildingId(7).setStatus(1).
     */
    public TBuilding setBuildingId(int buildingId) {
        this.buildingId = buildingId;
        setBuildingIdIsSet(true);
        return this;
    }

    public void unsetBuildingId() {
        // Clears only the flag. The stored value stays, and getBuildingId still returns it.
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __BUILDINGID_ISSET_ID);
    }

    public boolean isSetBuildingId() {
        return EncodingUtils.testBit(this.__isset_bitfield, __BUILDINGID_ISSET_ID);
    }

    public void setBuildingIdIsSet(boolean value) {
        // EncodingUtils.setBit sets or clears bit 0 of the flag byte according to value; the other
        // bits are left alone.
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __BUILDINGID_ISSET_ID, value);
    }

    public int getCommunityId() {
        return this.communityId;
    }

    public TBuilding setCommunityId(int communityId) {
        this.communityId = communityId;
        setCommunityIdIsSet(true);
        return this;
    }

    public void unsetCommunityId() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __COMMUNITYID_ISSET_ID);
    }

    public boolean isSetCommunityId() {
        return EncodingUtils.testBit(this.__isset_bitfield, __COMMUNITYID_ISSET_ID);
    }

    public void setCommunityIdIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __COMMUNITYID_ISSET_ID, value);
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public TBuilding setBuildingName(String buildingName) {
        // There is no separate flag: passing null here has the same effect as unsetBuildingName.
        this.buildingName = buildingName;
        return this;
    }

    public void unsetBuildingName() {
        this.buildingName = null;
    }

    public boolean isSetBuildingName() {
        return this.buildingName != null;
    }

    public void setBuildingNameIsSet(boolean value) {
        // Passing true does nothing, since a name is set exactly when it is non-null.
        if (!value)
            this.buildingName = null;
    }

    public int getStatus() {
        return this.status;
    }

    public TBuilding setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __STATUS_ISSET_ID);
    }

    public boolean isSetStatus() {
        return EncodingUtils.testBit(this.__isset_bitfield, __STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __STATUS_ISSET_ID, value);
    }

    /**
     * A null value unsets the field. Otherwise the value is cast to Integer or String, so a value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field)
        {
            case BUILDING_ID:
                if (value == null)
                    unsetBuildingId();
                else
                    setBuildingId(((Integer)value).intValue());
                break;
            case COMMUNITY_ID:
                if (value == null)
                    unsetCommunityId();
                else
                    setCommunityId(((Integer)value).intValue());
                break;
            case BUILDING_NAME:
                if (value == null)
                    unsetBuildingName();
                else
                    setBuildingName((String)value);
                break;
            case STATUS:
                if (value == null)
                    unsetStatus();
                else
                    setStatus(((Integer)value).intValue());
                break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field)
        {
            case BUILDING_ID:
                return Integer.valueOf(getBuildingId());
            case COMMUNITY_ID:
                return Integer.valueOf(getCommunityId());
            case BUILDING_NAME:
                return getBuildingName();
            case STATUS:
                return Integer.valueOf(getStatus());
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(_Fields field) {
        // Null is rejected before the switch.
        if (field == null)
            throw new IllegalArgumentException();
        switch (field)
        {
            case BUILDING_ID:
                return isSetBuildingId();
            case COMMUNITY_ID:
                return isSetCommunityId();
            case BUILDING_NAME:
                return isSetBuildingName();
            case STATUS:
                return isSetStatus();
        }
        throw new IllegalStateException();
    }



    @Override
    public boolean equals(Object other) {
        if (other == null)
            return false;
        if ((other instanceof TBuilding))
            return equals((TBuilding)other);
        return false;
    }

    public boolean equals(TBuilding other) {
        if (other == null)
            return false;
        // Ints are compared by value alone, ignoring flags, so an unset buildingId of 0 equals a
        // set buildingId of 0.
        boolean same =  (this.buildingId == other.buildingId) && (this.communityId == other.communityId);
        if (!same)
            return false;
        boolean thisHasName = isSetBuildingName();
        boolean otherHasName = other.isSetBuildingName();
        // Names match when both are null, or when both are non-null and String.equals holds; one
        // null and one non-null is unequal.
        if (thisHasName || otherHasName) {
            if (!(thisHasName && otherHasName))
                return false;
            if (!this.buildingName.equals(other.buildingName))
                return false;
        }
        return this.status == other.status;
    }



    @Override
    public int hashCode() {
        List<Object> values = new ArrayList<Object>();
        boolean present =  true;
        values.add(Boolean.valueOf(present));
        if (present)
            values.add(Integer.valueOf(this.buildingId));
        present =  true;
        values.add(Boolean.valueOf(present));
        if (present)
            values.add(Integer.valueOf(this.communityId));
        present =  isSetBuildingName();
        values.add(Boolean.valueOf(present));
        if (present)
            values.add(this.buildingName);
        present =  true;
        values.add(Boolean.valueOf(present));
        if (present)
            values.add(Integer.valueOf(this.status));
        return values.hashCode();
    }




    @Override
    public int compareTo(TBuilding other) {
        int result = 0;
        if (!getClass().equals(other.getClass()))
            return getClass().getName().compareTo(other.getClass().getName());
        // Boolean ordering puts false before true, so an object with buildingId unset sorts first
        // whatever the values. Here presence matters: two objects both holding 0 compare nonzero
        // when only one has the flag.
        result = Boolean.valueOf(isSetBuildingId()).compareTo(Boolean.valueOf(other.isSetBuildingId()));
        if (result != 0)
            return result;
        if (isSetBuildingId()) {
            result = TBaseHelper.compareTo(this.buildingId, other.buildingId);
            if (result != 0)
                return result;
        }
        result = Boolean.valueOf(isSetCommunityId()).compareTo(Boolean.valueOf(other.isSetCommunityId()));
        if (result != 0)
            return result;
        if (isSetCommunityId()) {
            result = TBaseHelper.compareTo(this.communityId, other.communityId);
            if (result != 0)
                return result;
        }
        result = Boolean.valueOf(isSetBuildingName()).compareTo(Boolean.valueOf(other.isSetBuildingName()));
        if (result != 0)
            return result;
        if (isSetBuildingName()) {
            // Both names are non-null at this point, because the presence comparison above
            // returned unless both sides were set.
            result = TBaseHelper.compareTo(this.buildingName, other.buildingName);
            if (result != 0)
                return result;
        }
        result = Boolean.valueOf(isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
        if (result != 0)
            return result;
        if (isSetStatus()) {
            result = TBaseHelper.compareTo(this.status, other.status);
            if (result != 0)
                return result;
        }
        return 0;
    }


    @Override
    public void read(TProtocol protocol) throws TException {
        // Uses the same dispatch as write; the chosen scheme fills this object in place.
        schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
    }



    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TBuilding(");
        builder.append("buildingId:");
        builder.append(this.buildingId);
        builder.append(", ");
        builder.append("communityId:");
        builder.append(this.communityId);
        builder.append(", ");
        builder.append("buildingName:");
        if (this.buildingName == null)
            builder.append("null");
        else
            builder.append(this.buildingName);
        builder.append(", ");
        builder.append("status:");
        builder.append(this.status);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Has an empty body and accepts every state. The standard scheme calls it before writing and
     * after reading; the tuple scheme does not call it.
     */
    public void validate()
            throws TException
    {
    }

    /**
     * Java serialization writes this object's compact Thrift encoding, which uses the standard
     * scheme, instead of default field serialization. A TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        try
        {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        try
        {
            // Clears the flags first so that only fields found in the stream end up marked set.
            this.__isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }
}
