/*
 * Defines a Thrift struct of eight fields: four 32-bit integers, one 64-bit integer and three
 * strings. It provides accessors, equality, ordering and two wire encodings. Presence of the five
 * numeric fields is kept in one shared byte of bits, while a string counts as present whenever it
 * is non-null; the setters, readers, comparisons and encoders all consult this presence state.
 * read and write look up a scheme factory by the protocol's scheme class and hand off either to a
 * field-tagged standard encoding or to a compact tuple encoding that sends a presence mask
 * followed by bare values. Java serialization goes through the same write and read calls over the
 * compact protocol, so the serialized form is the Thrift encoding.
 */
package com.alrebex.pm.broadcast.thrift;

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

public class TBroadcastLog implements Serializable, Cloneable, Comparable<TBroadcastLog>, TBase<TBroadcastLog, TBroadcastLog._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TBroadcastLog");
    /**
     * Each descriptor pairs a field name with its Thrift type code and field id; 8 is a 32-bit
     * integer, 10 a 64-bit integer and 11 a string, and the ids must match those in _Fields and in
     * the standard scheme's read switch.
     */
    private static final TField ID_FIELD_DESC = new TField("id",(byte)8,(short)1);
    private static final TField OPERATE_TIME_FIELD_DESC = new TField("operateTime",(byte)10,(short)2);
    private static final TField OPERATE_CONTENT_FIELD_DESC = new TField("operateContent",(byte)11,(short)3);
    private static final TField OPERATOR_ID_FIELD_DESC = new TField("operatorId",(byte)8,(short)4);
    private static final TField CURRENT_STATUS_FIELD_DESC = new TField("currentStatus",(byte)8,(short)5);
    private static final TField LOG_REMARK_FIELD_DESC = new TField("logRemark",(byte)11,(short)6);
    private static final TField BROADCAST_ID_FIELD_DESC = new TField("broadcastId",(byte)8,(short)7);
    private static final TField OPERATOR_NAME_FIELD_DESC = new TField("operatorName",(byte)11,(short)8);
    /**
     * Maps a scheme class to this struct's factory; read and write look up the protocol's
     * getScheme() result here, so only the two classes registered below have an entry.
     */
    private final static Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    static {
        // Both factories are registered once, at class load, before any instance can call read or
        // write.
        schemes.put(StandardScheme.class, new TBroadcastLogStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TBroadcastLogTupleSchemeFactory());
    }

    /**
     * The numeric fields are public, but assigning them directly does not touch the presence bits,
     * so isSetId() stays false unless setId or setIdIsSet(true) is also called.
     */
    public int id;
    public long operateTime;
    /**
     * String fields have no presence bit; a null value means absent and any non-null value,
     * including an empty string, means present.
     */
    public String operateContent;
    public int operatorId;
    public int currentStatus;
    public String logRemark;
    public int broadcastId;
    public String operatorName;

    /**
     * Identifies each field by Thrift id and wire name; the generic getFieldValue, setFieldValue
     * and isSet switch on it, and metaDataMap is keyed by it.
     */
    public enum _Fields implements TFieldIdEnum {
        ID((short)1,"id"),
        OPERATE_TIME((short)2,"operateTime"),
        OPERATE_CONTENT((short)3,"operateContent"),
        OPERATOR_ID((short)4,"operatorId"),
        CURRENT_STATUS((short)5,"currentStatus"),
        LOG_REMARK((short)6,"logRemark"),
        BROADCAST_ID((short)7,"broadcastId"),
        OPERATOR_NAME((short)8,"operatorName");

        /**
         * Wire-name index used by findByName, filled once by the static block below.
         */
        private static final Map<String, _Fields> byName = new HashMap();

        static {
            // Indexes each constant under its wire name, such as "operatorId", not under its enum
            // constant name.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null instead of throwing for any id outside 1 to 8, which lets callers such as
         * fieldForId treat an unknown id as absent.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ID;
                case 2:
                    return OPERATE_TIME;
                case 3:
                    return OPERATE_CONTENT;
                case 4:
                    return OPERATOR_ID;
                case 5:
                    return CURRENT_STATUS;
                case 6:
                    return LOG_REMARK;
                case 7:
                    return BROADCAST_ID;
                case 8:
                    return OPERATOR_NAME;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id such as 9 raises
         * IllegalArgumentException with the id in the message.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields field = findByThriftId(fieldId);
            if(field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return field;
            }
        }

        /**
         * Exact, case-sensitive match on the wire name: "operateTime" finds OPERATE_TIME, while
         * "OPERATE_TIME" or "operatetime" yields null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    /**
     * Per-field metadata keyed by _Fields; the static block below fills it and publishes a
     * read-only view.
     */
    public static final Map<TBroadcastLog._Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions in __isset_bitfield, one per primitive field, used by the accessors below.
     * Each field must keep its own bit, or presence flags will land on the wrong field.
     */
    private static final int __ID_ISSET_ID = 0;
    private static final int __OPERATETIME_ISSET_ID = 1;
    private static final int __OPERATORID_ISSET_ID = 2;
    private static final int __CURRENTSTATUS_ISSET_ID = 3;
    private static final int __BROADCASTID_ISSET_ID = 4;
    /**
     * Presence bits for the five numeric fields at indices 0 to 4, which fit in one byte; zero
     * means no numeric field is set.
     */
    private byte __isset_bitfield = 0;

    static {
        // Requirement code 3 is Thrift's default requirement, so no field is marked required or
        // optional here.
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(TBroadcastLog._Fields.ID, new FieldMetaData("id", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(TBroadcastLog._Fields.OPERATE_TIME, new FieldMetaData("operateTime", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(TBroadcastLog._Fields.OPERATE_CONTENT, new FieldMetaData("operateContent", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(TBroadcastLog._Fields.OPERATOR_ID, new FieldMetaData("operatorId", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(TBroadcastLog._Fields.CURRENT_STATUS, new FieldMetaData("currentStatus", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(TBroadcastLog._Fields.LOG_REMARK, new FieldMetaData("logRemark", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(TBroadcastLog._Fields.BROADCAST_ID, new FieldMetaData("broadcastId", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(TBroadcastLog._Fields.OPERATOR_NAME, new FieldMetaData("operatorName", (byte)3, new FieldValueMetaData((byte)11)));
        // Wrapped as unmodifiable before publishing, so code holding metaDataMap cannot alter the
        // shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally under this class, so library code that looks up struct
        // metadata by class can find it.
        FieldMetaData.addStructMetaDataMap(TBroadcastLog.class, metaDataMap);
    }

    /**
     * Leaves every numeric field at 0 with its presence bit clear and every string null, so isSet
     * reports false for all eight fields.
     */
    public TBroadcastLog() {
    }

    /**
     * Marks each numeric field set whatever its value, so new TBroadcastLog(0, 0L, ...) reports
     * isSetId() true even though id is 0; a string argument counts as set only if it is non-null.
     */
    public TBroadcastLog(int id, long operateTime, String operateContent, int operatorId, int currentStatus, String logRemark, int broadcastId, String operatorName) {
        this();
        this.id = id;
        this.setIdIsSet(true);
        this.operateTime = operateTime;
        this.setOperateTimeIsSet(true);
        this.operateContent = operateContent;
        this.operatorId = operatorId;
        this.setOperatorIdIsSet(true);
        this.currentStatus = currentStatus;
        this.setCurrentStatusIsSet(true);
        this.logRemark = logRemark;
        this.broadcastId = broadcastId;
        this.setBroadcastIdIsSet(true);
        this.operatorName = operatorName;
    }

    public TBroadcastLog(TBroadcastLog other) {
        // Copying the whole byte carries over the presence of all five numeric fields at once, so
        // a field unset in other stays unset here.
        this.__isset_bitfield = other.__isset_bitfield;
        this.id = other.id;
        this.operateTime = other.operateTime;
        if(other.isSetOperateContent()) {
            // The String reference is shared; because String is immutable, later reassigning this
            // field does not affect other.
            this.operateContent = other.operateContent;
        }

        this.operatorId = other.operatorId;
        this.currentStatus = other.currentStatus;
        if(other.isSetLogRemark()) {
            this.logRemark = other.logRemark;
        }

        this.broadcastId = other.broadcastId;
        if(other.isSetOperatorName()) {
            this.operatorName = other.operatorName;
        }

    }

    /**
     * Delegates to the copy constructor, so the result has its own presence bits and numeric
     * fields and compares equal to this.
     */
    public TBroadcastLog deepCopy() {
        return new TBroadcastLog(this);
    }

    /**
     * Returns the instance to the state the no-argument constructor produces: every presence bit
     * cleared, numbers zeroed and strings null.
     */
    public void clear() {
        this.setIdIsSet(false);
        this.id = 0;
        this.setOperateTimeIsSet(false);
        this.operateTime = 0L;
        this.operateContent = null;
        this.setOperatorIdIsSet(false);
        this.operatorId = 0;
        this.setCurrentStatusIsSet(false);
        this.currentStatus = 0;
        this.logRemark = null;
        this.setBroadcastIdIsSet(false);
        this.broadcastId = 0;
        this.operatorName = null;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Numeric setters mark their field present and return this, so calls chain, for example new
     * TBroadcastLog().setId(5).setOperatorId(7).
     */
    public TBroadcastLog setId(int id) {
        this.id = id;
        this.setIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored number is kept, so getId() still returns it and
     * equals still compares it.
     */
    public void unsetId() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __ID_ISSET_ID);
    }

    public boolean isSetId() {
        return EncodingUtils.testBit(this.__isset_bitfield, __ID_ISSET_ID);
    }

    /**
     * EncodingUtils.setBit returns a new byte with the bit set or cleared according to value, and
     * that byte must be assigned back because a byte is held by value.
     */
    public void setIdIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __ID_ISSET_ID, value);
    }

    public long getOperateTime() {
        return this.operateTime;
    }

    public TBroadcastLog setOperateTime(long operateTime) {
        this.operateTime = operateTime;
        this.setOperateTimeIsSet(true);
        return this;
    }

    public void unsetOperateTime() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __OPERATETIME_ISSET_ID);
    }

    public boolean isSetOperateTime() {
        return EncodingUtils.testBit(this.__isset_bitfield, __OPERATETIME_ISSET_ID);
    }

    public void setOperateTimeIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __OPERATETIME_ISSET_ID, value);
    }

    public String getOperateContent() {
        return this.operateContent;
    }

    /**
     * Passing null is the same as unsetting the field, since string presence is judged by
     * non-null.
     */
    public TBroadcastLog setOperateContent(String operateContent) {
        this.operateContent = operateContent;
        return this;
    }

    public void unsetOperateContent() {
        this.operateContent = null;
    }

    public boolean isSetOperateContent() {
        return this.operateContent != null;
    }

    /**
     * Passing true does nothing, because a string becomes present only by holding a non-null
     * value; passing false discards the current text.
     */
    public void setOperateContentIsSet(boolean value) {
        if(!value) {
            this.operateContent = null;
        }

    }

    public int getOperatorId() {
        return this.operatorId;
    }

    public TBroadcastLog setOperatorId(int operatorId) {
        this.operatorId = operatorId;
        this.setOperatorIdIsSet(true);
        return this;
    }

    public void unsetOperatorId() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __OPERATORID_ISSET_ID);
    }

    public boolean isSetOperatorId() {
        return EncodingUtils.testBit(this.__isset_bitfield, __OPERATORID_ISSET_ID);
    }

    public void setOperatorIdIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __OPERATORID_ISSET_ID, value);
    }

    public int getCurrentStatus() {
        return this.currentStatus;
    }

    public TBroadcastLog setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
        this.setCurrentStatusIsSet(true);
        return this;
    }

    public void unsetCurrentStatus() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __CURRENTSTATUS_ISSET_ID);
    }

    public boolean isSetCurrentStatus() {
        return EncodingUtils.testBit(this.__isset_bitfield, __CURRENTSTATUS_ISSET_ID);
    }

    public void setCurrentStatusIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __CURRENTSTATUS_ISSET_ID, value);
    }

    public String getLogRemark() {
        return this.logRemark;
    }

    public TBroadcastLog setLogRemark(String logRemark) {
        this.logRemark = logRemark;
        return this;
    }

    public void unsetLogRemark() {
        this.logRemark = null;
    }

    public boolean isSetLogRemark() {
        return this.logRemark != null;
    }

    public void setLogRemarkIsSet(boolean value) {
        if(!value) {
            this.logRemark = null;
        }

    }

    public int getBroadcastId() {
        return this.broadcastId;
    }

    public TBroadcastLog setBroadcastId(int broadcastId) {
        this.broadcastId = broadcastId;
        this.setBroadcastIdIsSet(true);
        return this;
    }

    public void unsetBroadcastId() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __BROADCASTID_ISSET_ID);
    }

    public boolean isSetBroadcastId() {
        return EncodingUtils.testBit(this.__isset_bitfield, __BROADCASTID_ISSET_ID);
    }

    public void setBroadcastIdIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __BROADCASTID_ISSET_ID, value);
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public TBroadcastLog setOperatorName(String operatorName) {
        this.operatorName = operatorName;
        return this;
    }

    public void unsetOperatorName() {
        this.operatorName = null;
    }

    public boolean isSetOperatorName() {
        return this.operatorName != null;
    }

    public void setOperatorNameIsSet(boolean value) {
        if(!value) {
            this.operatorName = null;
        }

    }

    /**
     * A null value unsets the field; any other value must be the matching box type (Integer for
     * the 32-bit fields, Long for OPERATE_TIME, String for the text fields), or the cast throws
     * ClassCastException. For example, Integer 5 for OPERATE_TIME fails, while 5L works. A null
     * field throws NullPointerException at the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case ID:
                if(value == null) {
                    this.unsetId();
                } else {
                    this.setId(((Integer)value).intValue());
                }
                break;
            case OPERATE_TIME:
                if(value == null) {
                    this.unsetOperateTime();
                } else {
                    this.setOperateTime(((Long)value).longValue());
                }
                break;
            case OPERATE_CONTENT:
                if(value == null) {
                    this.unsetOperateContent();
                } else {
                    this.setOperateContent((String)value);
                }
                break;
            case OPERATOR_ID:
                if(value == null) {
                    this.unsetOperatorId();
                } else {
                    this.setOperatorId(((Integer)value).intValue());
                }
                break;
            case CURRENT_STATUS:
                if(value == null) {
                    this.unsetCurrentStatus();
                } else {
                    this.setCurrentStatus(((Integer)value).intValue());
                }
                break;
            case LOG_REMARK:
                if(value == null) {
                    this.unsetLogRemark();
                } else {
                    this.setLogRemark((String)value);
                }
                break;
            case BROADCAST_ID:
                if(value == null) {
                    this.unsetBroadcastId();
                } else {
                    this.setBroadcastId(((Integer)value).intValue());
                }
                break;
            case OPERATOR_NAME:
                if(value == null) {
                    this.unsetOperatorName();
                } else {
                    this.setOperatorName((String)value);
                }
        }

    }

    /**
     * Returns the boxed stored value whether or not its presence bit is set, so an unset id yields
     * Integer 0 rather than null; an absent string yields null.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case ID:
                return Integer.valueOf(this.getId());
            case OPERATE_TIME:
                return Long.valueOf(this.getOperateTime());
            case OPERATE_CONTENT:
                return this.getOperateContent();
            case OPERATOR_ID:
                return Integer.valueOf(this.getOperatorId());
            case CURRENT_STATUS:
                return Integer.valueOf(this.getCurrentStatus());
            case LOG_REMARK:
                return this.getLogRemark();
            case BROADCAST_ID:
                return Integer.valueOf(this.getBroadcastId());
            case OPERATOR_NAME:
                return this.getOperatorName();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Applies the per-field presence rule: a bit in __isset_bitfield for numbers and non-null for
     * strings. A null field is rejected with IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ID:
                    return this.isSetId();
                case OPERATE_TIME:
                    return this.isSetOperateTime();
                case OPERATE_CONTENT:
                    return this.isSetOperateContent();
                case OPERATOR_ID:
                    return this.isSetOperatorId();
                case CURRENT_STATUS:
                    return this.isSetCurrentStatus();
                case LOG_REMARK:
                    return this.isSetLogRemark();
                case BROADCAST_ID:
                    return this.isSetBroadcastId();
                case OPERATOR_NAME:
                    return this.isSetOperatorName();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any object; anything that is not a TBroadcastLog, null included, is unequal.
     */
    public boolean equals(Object that) {
        return that == null?false:(that instanceof TBroadcastLog?this.equals((TBroadcastLog)that):false);
    }

    /**
     * Compares numeric fields by value alone, without their presence bits, so an unset id of 0
     * equals a set id of 0; string fields must agree on both presence and content. Fields are
     * checked in id order, and the first mismatch returns false.
     */
    public boolean equals(TBroadcastLog other) {
        if(other == null) {
            return false;
        } else if(this.id != other.id) {
            return false;
        } else if(this.operateTime != other.operateTime) {
            return false;
        } else {
            boolean thisPresent = this.isSetOperateContent();
            boolean thatPresent = other.isSetOperateContent();
            // Optional fields match when both are unset or both are set and equal
            if(!(!thisPresent && !thatPresent || thisPresent && thatPresent && this.operateContent.equals(other.operateContent))) {
                return false;
            } else if(this.operatorId != other.operatorId) {
                return false;
            } else if(this.currentStatus != other.currentStatus) {
                return false;
            } else {
                thisPresent = this.isSetLogRemark();
                thatPresent = other.isSetLogRemark();
                if(!(!thisPresent && !thatPresent || thisPresent && thatPresent && this.logRemark.equals(other.logRemark))) {
                    return false;
                } else if(this.broadcastId != other.broadcastId) {
                    return false;
                } else {
                    thisPresent = this.isSetOperatorName();
                    thatPresent = other.isSetOperatorName();
                    return !thisPresent && !thatPresent || thisPresent && thatPresent && this.operatorName.equals(other.operatorName);
                }
            }
        }
    }

    /**
     * Hashes a list of presence-flag and value pairs built in field order. Numeric fields always
     * contribute true plus their value, so presence bits never change the hash, which keeps it
     * consistent with equals.
     */
    public int hashCode() {
        ArrayList list = new ArrayList();
        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.id));
        list.add(Boolean.valueOf(true));
        list.add(Long.valueOf(this.operateTime));
        boolean present = this.isSetOperateContent();
        list.add(Boolean.valueOf(present));
        // An absent string adds only its false flag, so null contributes [false] while an empty
        // string contributes [true, ""], and the two hash differently.
        if(present) {
            list.add(this.operateContent);
        }

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.operatorId));
        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.currentStatus));
        present = this.isSetLogRemark();
        list.add(Boolean.valueOf(present));
        if(present) {
            list.add(this.logRemark);
        }

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.broadcastId));
        present = this.isSetOperatorName();
        list.add(Boolean.valueOf(present));
        if(present) {
            list.add(this.operatorName);
        }

        // List.hashCode depends on element order, so equal values held in different fields do not,
        // by construction, give the same hash.
        return list.hashCode();
    }

    /**
     * Orders first by class name, then walks the fields in id order. For each field, an unset one
     * sorts before a set one, and two set values are compared. Unlike equals, numeric presence
     * bits matter here: if both ids are 0 but only the other's is set, Boolean false compared to
     * true gives a negative result. A null argument throws NullPointerException at
     * other.getClass().
     */
    public int compareTo(TBroadcastLog other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                // Values are compared only when both sides are set, since the presence comparison
                // above has already returned whenever the two differ.
                if(this.isSetId()) {
                    lastComparison = TBaseHelper.compareTo(this.id, other.id);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetOperateTime()).compareTo(Boolean.valueOf(other.isSetOperateTime()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetOperateTime()) {
                        lastComparison = TBaseHelper.compareTo(this.operateTime, other.operateTime);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetOperateContent()).compareTo(Boolean.valueOf(other.isSetOperateContent()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetOperateContent()) {
                            lastComparison = TBaseHelper.compareTo(this.operateContent, other.operateContent);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetOperatorId()).compareTo(Boolean.valueOf(other.isSetOperatorId()));
                        if(lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if(this.isSetOperatorId()) {
                                lastComparison = TBaseHelper.compareTo(this.operatorId, other.operatorId);
                                if(lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetCurrentStatus()).compareTo(Boolean.valueOf(other.isSetCurrentStatus()));
                            if(lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if(this.isSetCurrentStatus()) {
                                    lastComparison = TBaseHelper.compareTo(this.currentStatus, other.currentStatus);
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetLogRemark()).compareTo(Boolean.valueOf(other.isSetLogRemark()));
                                if(lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if(this.isSetLogRemark()) {
                                        lastComparison = TBaseHelper.compareTo(this.logRemark, other.logRemark);
                                        if(lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetBroadcastId()).compareTo(Boolean.valueOf(other.isSetBroadcastId()));
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if(this.isSetBroadcastId()) {
                                            lastComparison = TBaseHelper.compareTo(this.broadcastId, other.broadcastId);
                                            if(lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetOperatorName()).compareTo(Boolean.valueOf(other.isSetOperatorName()));
                                        if(lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if(this.isSetOperatorName()) {
                                                lastComparison = TBaseHelper.compareTo(this.operatorName, other.operatorName);
                                                if(lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            return 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a wire id to its _Fields constant, giving null for any id the struct does not define.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's getScheme() picks the encoding: TTupleProtocol reports TupleScheme and gets
     * the compact tuple scheme, while protocols using the TProtocol default report StandardScheme.
     * Each call gets a fresh scheme object from the factory.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field regardless of presence, so a new instance shows id:0, operateTime:0 and
     * operateContent:null, and an unset number cannot be told from a set 0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TBroadcastLog(");
        sb.append("id:");
        sb.append(this.id);
        sb.append(", ");

        sb.append("operateTime:");
        sb.append(this.operateTime);
        sb.append(", ");

        sb.append("operateContent:");
        if(this.operateContent == null) {
            sb.append("null");
        } else {
            sb.append(this.operateContent);
        }
        sb.append(", ");

        sb.append("operatorId:");
        sb.append(this.operatorId);
        sb.append(", ");

        sb.append("currentStatus:");
        sb.append(this.currentStatus);
        sb.append(", ");

        sb.append("logRemark:");
        if(this.logRemark == null) {
            sb.append("null");
        } else {
            sb.append(this.logRemark);
        }
        sb.append(", ");

        sb.append("broadcastId:");
        sb.append(this.broadcastId);
        sb.append(", ");

        sb.append("operatorName:");
        if(this.operatorName == null) {
            sb.append("null");
        } else {
            sb.append(this.operatorName);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so there is nothing to check, yet the standard scheme still calls this
     * before writing and after reading.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook that writes the Thrift compact encoding instead of the default
     * field-by-field form; TException is wrapped because this method may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Clears the presence bits first, so only fields actually found in the stream end up
            // marked set.
            this.__isset_bitfield = 0;
            // Must use the same protocol as writeObject, since the bytes are the compact Thrift
            // encoding written there.
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Compact encoding with no field ids or type codes on the wire: an 8-bit presence mask, then
     * the values of present fields in id order. Nothing on the wire names a value's field, so
     * reader and writer must agree on field order and count.
     */
    private static class TBroadcastLogTupleScheme extends TupleScheme<TBroadcastLog> {
        public void write(TProtocol prot, TBroadcastLog struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i marks field id i+1 as present. For example, with only id and operatorName set,
            // bits 0 and 7 are on, and two values follow: an i32, then a string.
            BitSet optionals = new BitSet();
            if(struct.isSetId()) {
                optionals.set(0);
            }

            if(struct.isSetOperateTime()) {
                optionals.set(1);
            }

            if(struct.isSetOperateContent()) {
                optionals.set(2);
            }

            if(struct.isSetOperatorId()) {
                optionals.set(3);
            }

            if(struct.isSetCurrentStatus()) {
                optionals.set(4);
            }

            if(struct.isSetLogRemark()) {
                optionals.set(5);
            }

            if(struct.isSetBroadcastId()) {
                optionals.set(6);
            }

            if(struct.isSetOperatorName()) {
                optionals.set(7);
            }

            // The width 8 must equal the number of fields and match readBitSet(8) in read, or the
            // mask and the values after it are misaligned.
            oprot.writeBitSet(optionals, 8);
            // Values follow in the same order as the mask bits; reordering them without changing
            // read would put every later value into the wrong field.
            if(struct.isSetId()) {
                oprot.writeI32(struct.id);
            }

            if(struct.isSetOperateTime()) {
                oprot.writeI64(struct.operateTime);
            }

            if(struct.isSetOperateContent()) {
                oprot.writeString(struct.operateContent);
            }

            if(struct.isSetOperatorId()) {
                oprot.writeI32(struct.operatorId);
            }

            if(struct.isSetCurrentStatus()) {
                oprot.writeI32(struct.currentStatus);
            }

            if(struct.isSetLogRemark()) {
                oprot.writeString(struct.logRemark);
            }

            if(struct.isSetBroadcastId()) {
                oprot.writeI32(struct.broadcastId);
            }

            if(struct.isSetOperatorName()) {
                oprot.writeString(struct.operatorName);
            }

        }

        /**
         * Mirrors write by reading the 8-bit mask, then one value for each set bit in order.
         * Fields whose bit is clear are left untouched, so reading into a used instance keeps
         * their old values and presence.
         */
        public void read(TProtocol prot, TBroadcastLog struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(8);
            if(incoming.get(0)) {
                struct.id = iprot.readI32();
                struct.setIdIsSet(true);
            }

            if(incoming.get(1)) {
                struct.operateTime = iprot.readI64();
                struct.setOperateTimeIsSet(true);
            }

            if(incoming.get(2)) {
                struct.operateContent = iprot.readString();
                // Passing true does nothing for a string; presence already follows from the
                // non-null value just read.
                struct.setOperateContentIsSet(true);
            }

            if(incoming.get(3)) {
                struct.operatorId = iprot.readI32();
                struct.setOperatorIdIsSet(true);
            }

            if(incoming.get(4)) {
                struct.currentStatus = iprot.readI32();
                struct.setCurrentStatusIsSet(true);
            }

            if(incoming.get(5)) {
                struct.logRemark = iprot.readString();
                struct.setLogRemarkIsSet(true);
            }

            if(incoming.get(6)) {
                struct.broadcastId = iprot.readI32();
                struct.setBroadcastIdIsSet(true);
            }

            if(incoming.get(7)) {
                struct.operatorName = iprot.readString();
                struct.setOperatorNameIsSet(true);
            }

        }
    }

    /**
     * Registered in schemes under TupleScheme.class; hands out a new tuple scheme on each
     * getScheme call.
     */
    private static class TBroadcastLogTupleSchemeFactory implements SchemeFactory {
        public TBroadcastLog.TBroadcastLogTupleScheme getScheme() {
            return new TBroadcastLog.TBroadcastLogTupleScheme();
        }
    }

    /**
     * Field-tagged encoding: each value is preceded by its id and type code, so fields may arrive
     * in any order and unrecognized ones can be skipped.
     */
    private static class TBroadcastLogStandardScheme extends StandardScheme<TBroadcastLog> {
        public void read(TProtocol iprot, TBroadcastLog struct) throws TException {
            iprot.readStructBegin();

            // Handles one field per pass and leaves only when the protocol returns the stop
            // marker, whose type code is 0.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Runs only after the whole struct is consumed, so validation sees every field
                    // read from the input.
                    struct.validate();
                    return;
                }

                // A known id arriving with the wrong type code is skipped rather than read. For
                // example, id 1 sent as a string leaves the id field and its presence bit
                // unchanged.
                switch(schemeField.id) {
                    case 1:
                        if(schemeField.type == 8) {
                            struct.id = iprot.readI32();
                            struct.setIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if(schemeField.type == 10) {
                            struct.operateTime = iprot.readI64();
                            struct.setOperateTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if(schemeField.type == 11) {
                            struct.operateContent = iprot.readString();
                            struct.setOperateContentIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if(schemeField.type == 8) {
                            struct.operatorId = iprot.readI32();
                            struct.setOperatorIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if(schemeField.type == 8) {
                            struct.currentStatus = iprot.readI32();
                            struct.setCurrentStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if(schemeField.type == 11) {
                            struct.logRemark = iprot.readString();
                            struct.setLogRemarkIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if(schemeField.type == 8) {
                            struct.broadcastId = iprot.readI32();
                            struct.setBroadcastIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if(schemeField.type == 11) {
                            struct.operatorName = iprot.readString();
                            struct.setOperatorNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 8 are skipped with their payload, so data carrying extra
                    // fields can still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field, whether read or skipped, before the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Validates before emitting anything, then writes the fields in id order and ends with a
         * stop marker.
         */
        public void write(TProtocol oprot, TBroadcastLog struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(TBroadcastLog.STRUCT_DESC);
            // Numeric fields are written every time, even when their presence bit is clear, so an
            // unset id goes out as 0 and the reader then marks it set.
            oprot.writeFieldBegin(TBroadcastLog.ID_FIELD_DESC);
            oprot.writeI32(struct.id);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TBroadcastLog.OPERATE_TIME_FIELD_DESC);
            oprot.writeI64(struct.operateTime);
            oprot.writeFieldEnd();
            // A null string is left out entirely, so the reader leaves that field absent rather
            // than empty.
            if(struct.operateContent != null) {
                oprot.writeFieldBegin(TBroadcastLog.OPERATE_CONTENT_FIELD_DESC);
                oprot.writeString(struct.operateContent);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(TBroadcastLog.OPERATOR_ID_FIELD_DESC);
            oprot.writeI32(struct.operatorId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TBroadcastLog.CURRENT_STATUS_FIELD_DESC);
            oprot.writeI32(struct.currentStatus);
            oprot.writeFieldEnd();
            if(struct.logRemark != null) {
                oprot.writeFieldBegin(TBroadcastLog.LOG_REMARK_FIELD_DESC);
                oprot.writeString(struct.logRemark);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(TBroadcastLog.BROADCAST_ID_FIELD_DESC);
            oprot.writeI32(struct.broadcastId);
            oprot.writeFieldEnd();
            if(struct.operatorName != null) {
                oprot.writeFieldBegin(TBroadcastLog.OPERATOR_NAME_FIELD_DESC);
                oprot.writeString(struct.operatorName);
                oprot.writeFieldEnd();
            }

            // The stop marker ends the field list; the read loop above returns when it meets it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Registered in schemes under StandardScheme.class; supplies a new standard scheme on each
     * call.
     */
    private static class TBroadcastLogStandardSchemeFactory implements SchemeFactory {
        public TBroadcastLog.TBroadcastLogStandardScheme getScheme() {
            return new TBroadcastLog.TBroadcastLogStandardScheme();
        }
    }
}
