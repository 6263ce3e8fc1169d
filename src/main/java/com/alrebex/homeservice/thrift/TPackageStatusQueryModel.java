/*
 * Holds a set of package status query conditions as an Apache Thrift struct with eight numbered
 * fields: two 32-bit ints, two strings, and four 64-bit longs whose names pair them into send-time
 * and pick-time from/to bounds. Presence is tracked in two ways: each of the six primitive fields
 * owns one bit in a shared byte, while a string counts as present only when it is non-null.
 * Callers fill the struct through chained setters or the generic setFieldValue. The read, write,
 * equals, hashCode and compareTo methods all consult those presence rules, though not all in the
 * same way. Serialization goes through read and write, which choose either a field-tagged standard
 * scheme or a bitmask-prefixed tuple scheme from the protocol in use. Java serialization reuses
 * the same path over a compact protocol.
 */
package com.alrebex.homeservice.thrift;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 包裹状态查询条件对象
 */
public class TPackageStatusQueryModel implements org.apache.thrift.TBase<TPackageStatusQueryModel, TPackageStatusQueryModel._Fields>, java.io.Serializable, Cloneable, Comparable<TPackageStatusQueryModel> {
  /**
   * Struct name descriptor emitted by the standard scheme at the start of each encoding; the
   * reader ignores the incoming struct name.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("TPackageStatusQueryModel");

  /**
   * Wire descriptors pairing each field's name, Thrift type and numeric id; the ids 1 to 8 must
   * match the cases in findByThriftId and in the standard reader's switch, or incoming fields
   * would be skipped.
   */
  private static final org.apache.thrift.protocol.TField PACKAGE_BOX_STATUS_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("packageBoxStatusId", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField EXPRESS_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("expressId", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField RECEIVER_MOBILE_FIELD_DESC = new org.apache.thrift.protocol.TField("receiverMobile", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField ACTION_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("actionType", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField SEND_TIME_FROM_FIELD_DESC = new org.apache.thrift.protocol.TField("sendTimeFrom", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField SEND_TIME_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("sendTimeTo", org.apache.thrift.protocol.TType.I64, (short)6);
  private static final org.apache.thrift.protocol.TField PICK_TIME_FROM_FIELD_DESC = new org.apache.thrift.protocol.TField("pickTimeFrom", org.apache.thrift.protocol.TType.I64, (short)7);
  private static final org.apache.thrift.protocol.TField PICK_TIME_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("pickTimeTo", org.apache.thrift.protocol.TType.I64, (short)8);

  /**
   * Maps a protocol's scheme class to the factory that builds its reader and writer; read and
   * write look up entries here by the protocol's getScheme(), so only StandardScheme and
   * TupleScheme protocols are handled.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory>();
  static {
    // Registered once at class load; the map is never changed afterwards, so concurrent lookups
    // only read it.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new TPackageStatusQueryModelStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TPackageStatusQueryModelTupleSchemeFactory());
  }

  /**
   * 包裹箱状态ID
   */
  public int packageBoxStatusId;
  /**
   * 物流订单ID
   */
  public String expressId;
  /**
   * 收件人手机号码
   */
  public String receiverMobile;
  /**
   * 操作类型
   */
  public int actionType;
  /**
   * 发送时间起始
   */
  public long sendTimeFrom;
  /**
   * 发送时间结束
   */
  public long sendTimeTo;
  /**
   * 提货时间起始
   */
  public long pickTimeFrom;
  /**
   * 提货时间结束
   */
  public long pickTimeTo;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 包裹箱状态ID
     */
    PACKAGE_BOX_STATUS_ID((short)1, "packageBoxStatusId"),
    /**
     * 物流订单ID
     */
    EXPRESS_ID((short)2, "expressId"),
    /**
     * 收件人手机号码
     */
    RECEIVER_MOBILE((short)3, "receiverMobile"),
    /**
     * 操作类型
     */
    ACTION_TYPE((short)4, "actionType"),
    /**
     * 发送时间起始
     */
    SEND_TIME_FROM((short)5, "sendTimeFrom"),
    /**
     * 发送时间结束
     */
    SEND_TIME_TO((short)6, "sendTimeTo"),
    /**
     * 提货时间起始
     */
    PICK_TIME_FROM((short)7, "pickTimeFrom"),
    /**
     * 提货时间结束
     */
    PICK_TIME_TO((short)8, "pickTimeTo");

    /**
     * Name-to-constant table for findByName, filled once by the static block below from each
     * constant's wire name, so "expressId" maps to EXPRESS_ID.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Iterates every constant, so a constant added later is indexed by name automatically.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Switches on the numeric wire id; any id outside 1 to 8, including 0 or negatives, yields
      // null so callers can skip unknown fields.
      switch(fieldId) {
        case 1: // PACKAGE_BOX_STATUS_ID
          return PACKAGE_BOX_STATUS_ID;
        case 2: // EXPRESS_ID
          return EXPRESS_ID;
        case 3: // RECEIVER_MOBILE
          return RECEIVER_MOBILE;
        case 4: // ACTION_TYPE
          return ACTION_TYPE;
        case 5: // SEND_TIME_FROM
          return SEND_TIME_FROM;
        case 6: // SEND_TIME_TO
          return SEND_TIME_TO;
        case 7: // PICK_TIME_FROM
          return PICK_TIME_FROM;
        case 8: // PICK_TIME_TO
          return PICK_TIME_TO;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but a miss becomes an exception; for example, id 9 produces
      // the message "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the camel-case wire name; an unknown or differently cased
      // name returns null.
      return byName.get(name);
    }

    /**
     * Fixed per constant at construction and served by the two getters below to Thrift library
     * code that needs the id or the name.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __PACKAGEBOXSTATUSID_ISSET_ID = 0;
  private static final int __ACTIONTYPE_ISSET_ID = 1;
  private static final int __SENDTIMEFROM_ISSET_ID = 2;
  private static final int __SENDTIMETO_ISSET_ID = 3;
  private static final int __PICKTIMEFROM_ISSET_ID = 4;
  private static final int __PICKTIMETO_ISSET_ID = 5;
  /**
   * Presence flags for the primitive fields, one bit each at the positions defined above, so six
   * of the eight bits are used. For example, setting packageBoxStatusId and sendTimeFrom turns on
   * bits 0 and 2, which gives the value 5. Writing a public primitive field directly leaves its
   * bit untouched.
   */
  private byte __isset_bitfield = 0;
  /**
   * Per-field type metadata keyed by _Fields and wrapped read-only after it is built; every field
   * is marked DEFAULT requirement, so none is enforced as required.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // The value metadata records only the wire type (I32, STRING or I64) and carries no range or
    // length rule.
    tmpMap.put(_Fields.PACKAGE_BOX_STATUS_ID, new org.apache.thrift.meta_data.FieldMetaData("packageBoxStatusId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.EXPRESS_ID, new org.apache.thrift.meta_data.FieldMetaData("expressId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.RECEIVER_MOBILE, new org.apache.thrift.meta_data.FieldMetaData("receiverMobile", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ACTION_TYPE, new org.apache.thrift.meta_data.FieldMetaData("actionType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SEND_TIME_FROM, new org.apache.thrift.meta_data.FieldMetaData("sendTimeFrom", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SEND_TIME_TO, new org.apache.thrift.meta_data.FieldMetaData("sendTimeTo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.PICK_TIME_FROM, new org.apache.thrift.meta_data.FieldMetaData("pickTimeFrom", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.PICK_TIME_TO, new org.apache.thrift.meta_data.FieldMetaData("pickTimeTo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // The EnumMap keeps entries in constant order, so iteration over metaDataMap follows field ids
    // 1 to 8.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global metadata registry under this class, so library code can
    // find the field metadata from the class alone.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(TPackageStatusQueryModel.class, metaDataMap);
  }

  /**
   * Leaves every primitive at 0 with its bit clear and both strings null, so no field reports as
   * set.
   */
  public TPackageStatusQueryModel() {
  }

  public TPackageStatusQueryModel(
    int packageBoxStatusId,
    String expressId,
    String receiverMobile,
    int actionType,
    long sendTimeFrom,
    long sendTimeTo,
    long pickTimeFrom,
    long pickTimeTo)
  {
    // Sets all six primitive bits, so even a 0 passed in counts as set; the two strings count as
    // set only when the arguments are non-null.
    this();
    this.packageBoxStatusId = packageBoxStatusId;
    setPackageBoxStatusIdIsSet(true);
    this.expressId = expressId;
    this.receiverMobile = receiverMobile;
    this.actionType = actionType;
    setActionTypeIsSet(true);
    this.sendTimeFrom = sendTimeFrom;
    setSendTimeFromIsSet(true);
    this.sendTimeTo = sendTimeTo;
    setSendTimeToIsSet(true);
    this.pickTimeFrom = pickTimeFrom;
    setPickTimeFromIsSet(true);
    this.pickTimeTo = pickTimeTo;
    setPickTimeToIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TPackageStatusQueryModel(TPackageStatusQueryModel other) {
    // Copying the whole flag byte carries every primitive's presence in one step, so the plain
    // assignments below need no flag calls.
    __isset_bitfield = other.__isset_bitfield;
    this.packageBoxStatusId = other.packageBoxStatusId;
    // Strings are immutable, so sharing the reference gives an independent copy; a null source
    // simply leaves this field null.
    if (other.isSetExpressId()) {
      this.expressId = other.expressId;
    }
    if (other.isSetReceiverMobile()) {
      this.receiverMobile = other.receiverMobile;
    }
    // Primitive values are copied even when their bit is clear, so an unset field keeps the same
    // stored number in the copy.
    this.actionType = other.actionType;
    this.sendTimeFrom = other.sendTimeFrom;
    this.sendTimeTo = other.sendTimeTo;
    this.pickTimeFrom = other.pickTimeFrom;
    this.pickTimeTo = other.pickTimeTo;
  }

  /**
   * Returns a new instance built through the copy constructor, with no state shared with this one.
   */
  public TPackageStatusQueryModel deepCopy() {
    return new TPackageStatusQueryModel(this);
  }

  @Override
  public void clear() {
    // Returns the object to the same state as the no-arg constructor: all bits cleared, primitives
    // zeroed and strings nulled.
    setPackageBoxStatusIdIsSet(false);
    this.packageBoxStatusId = 0;
    this.expressId = null;
    this.receiverMobile = null;
    setActionTypeIsSet(false);
    this.actionType = 0;
    setSendTimeFromIsSet(false);
    this.sendTimeFrom = 0;
    setSendTimeToIsSet(false);
    this.sendTimeTo = 0;
    setPickTimeFromIsSet(false);
    this.pickTimeFrom = 0;
    setPickTimeToIsSet(false);
    this.pickTimeTo = 0;
  }

  /**
   * 包裹箱状态ID
   */
  public int getPackageBoxStatusId() {
    return this.packageBoxStatusId;
  }

  /**
   * 包裹箱状态ID
   */
  public TPackageStatusQueryModel setPackageBoxStatusId(int packageBoxStatusId) {
    // Assigning through this setter also sets bit 0; writing the public field directly does not,
    // so isSetPackageBoxStatusId would stay false.
    this.packageBoxStatusId = packageBoxStatusId;
    setPackageBoxStatusIdIsSet(true);
    return this;
  }

  public void unsetPackageBoxStatusId() {
    // Clears only the flag; the stored number is kept, so the getter still returns it and equals
    // still compares it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PACKAGEBOXSTATUSID_ISSET_ID);
  }

  /** Returns true if field packageBoxStatusId is set (has been assigned a value) and false otherwise */
  public boolean isSetPackageBoxStatusId() {
    // Reads bit 0 of the shared flag byte.
    return EncodingUtils.testBit(__isset_bitfield, __PACKAGEBOXSTATUSID_ISSET_ID);
  }

  public void setPackageBoxStatusIdIsSet(boolean value) {
    // A true value sets bit 0 and a false value clears it, leaving the other five bits unchanged.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PACKAGEBOXSTATUSID_ISSET_ID, value);
  }

  /**
   * 物流订单ID
   */
  public String getExpressId() {
    return this.expressId;
  }

  /**
   * 物流订单ID
   */
  public TPackageStatusQueryModel setExpressId(String expressId) {
    // Passing null here leaves the field unset, because presence is defined by null-ness.
    this.expressId = expressId;
    return this;
  }

  public void unsetExpressId() {
    // Nulling the value is the only way to unset a string field.
    this.expressId = null;
  }

  /** Returns true if field expressId is set (has been assigned a value) and false otherwise */
  public boolean isSetExpressId() {
    // Presence is just a non-null check, so an empty string counts as set.
    return this.expressId != null;
  }

  public void setExpressIdIsSet(boolean value) {
    // For string fields only false has an effect, nulling the value; true does nothing, since
    // presence follows the value itself.
    if (!value) {
      this.expressId = null;
    }
  }

  /**
   * 收件人手机号码
   */
  public String getReceiverMobile() {
    return this.receiverMobile;
  }

  /**
   * 收件人手机号码
   */
  public TPackageStatusQueryModel setReceiverMobile(String receiverMobile) {
    // Follows the same rule as expressId: null means absent, and any other value, including an
    // empty string, means present.
    this.receiverMobile = receiverMobile;
    return this;
  }

  public void unsetReceiverMobile() {
    this.receiverMobile = null;
  }

  /** Returns true if field receiverMobile is set (has been assigned a value) and false otherwise */
  public boolean isSetReceiverMobile() {
    // Non-null means set.
    return this.receiverMobile != null;
  }

  public void setReceiverMobileIsSet(boolean value) {
    // As with expressId, true is a no-op and false nulls the value.
    if (!value) {
      this.receiverMobile = null;
    }
  }

  /**
   * 操作类型
   */
  public int getActionType() {
    return this.actionType;
  }

  /**
   * 操作类型
   */
  public TPackageStatusQueryModel setActionType(int actionType) {
    // Uses the same flag pattern as packageBoxStatusId, but on bit 1, which has the value 2.
    this.actionType = actionType;
    setActionTypeIsSet(true);
    return this;
  }

  public void unsetActionType() {
    // Like the other primitive unsets, this clears bit 1 but keeps the stored value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ACTIONTYPE_ISSET_ID);
  }

  /** Returns true if field actionType is set (has been assigned a value) and false otherwise */
  public boolean isSetActionType() {
    return EncodingUtils.testBit(__isset_bitfield, __ACTIONTYPE_ISSET_ID);
  }

  public void setActionTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ACTIONTYPE_ISSET_ID, value);
  }

  /**
   * 发送时间起始
   */
  public long getSendTimeFrom() {
    return this.sendTimeFrom;
  }

  /**
   * 发送时间起始
   */
  public TPackageStatusQueryModel setSendTimeFrom(long sendTimeFrom) {
    // Sets bit 2, which has the value 4.
    this.sendTimeFrom = sendTimeFrom;
    setSendTimeFromIsSet(true);
    return this;
  }

  public void unsetSendTimeFrom() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SENDTIMEFROM_ISSET_ID);
  }

  /** Returns true if field sendTimeFrom is set (has been assigned a value) and false otherwise */
  public boolean isSetSendTimeFrom() {
    return EncodingUtils.testBit(__isset_bitfield, __SENDTIMEFROM_ISSET_ID);
  }

  public void setSendTimeFromIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SENDTIMEFROM_ISSET_ID, value);
  }

  /**
   * 发送时间结束
   */
  public long getSendTimeTo() {
    return this.sendTimeTo;
  }

  /**
   * 发送时间结束
   */
  public TPackageStatusQueryModel setSendTimeTo(long sendTimeTo) {
    // Sets bit 3, which has the value 8.
    this.sendTimeTo = sendTimeTo;
    setSendTimeToIsSet(true);
    return this;
  }

  public void unsetSendTimeTo() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SENDTIMETO_ISSET_ID);
  }

  /** Returns true if field sendTimeTo is set (has been assigned a value) and false otherwise */
  public boolean isSetSendTimeTo() {
    return EncodingUtils.testBit(__isset_bitfield, __SENDTIMETO_ISSET_ID);
  }

  public void setSendTimeToIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SENDTIMETO_ISSET_ID, value);
  }

  /**
   * 提货时间起始
   */
  public long getPickTimeFrom() {
    return this.pickTimeFrom;
  }

  /**
   * 提货时间起始
   */
  public TPackageStatusQueryModel setPickTimeFrom(long pickTimeFrom) {
    // Sets bit 4, which has the value 16.
    this.pickTimeFrom = pickTimeFrom;
    setPickTimeFromIsSet(true);
    return this;
  }

  public void unsetPickTimeFrom() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PICKTIMEFROM_ISSET_ID);
  }

  /** Returns true if field pickTimeFrom is set (has been assigned a value) and false otherwise */
  public boolean isSetPickTimeFrom() {
    return EncodingUtils.testBit(__isset_bitfield, __PICKTIMEFROM_ISSET_ID);
  }

  public void setPickTimeFromIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PICKTIMEFROM_ISSET_ID, value);
  }

  /**
   * 提货时间结束
   */
  public long getPickTimeTo() {
    return this.pickTimeTo;
  }

  /**
   * 提货时间结束
   */
  public TPackageStatusQueryModel setPickTimeTo(long pickTimeTo) {
    // Sets bit 5, which has the value 32; with all six primitives set the flag byte reads 63.
    this.pickTimeTo = pickTimeTo;
    setPickTimeToIsSet(true);
    return this;
  }

  public void unsetPickTimeTo() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PICKTIMETO_ISSET_ID);
  }

  /** Returns true if field pickTimeTo is set (has been assigned a value) and false otherwise */
  public boolean isSetPickTimeTo() {
    return EncodingUtils.testBit(__isset_bitfield, __PICKTIMETO_ISSET_ID);
  }

  public void setPickTimeToIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PICKTIMETO_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    // A null field argument throws NullPointerException from the enum switch. A null value unsets
    // the field. Any other value is cast to the field's boxed type, so passing an Integer for a
    // time field throws ClassCastException.
    switch (field) {
    case PACKAGE_BOX_STATUS_ID:
      if (value == null) {
        unsetPackageBoxStatusId();
      } else {
        // The Integer is unboxed before the typed setter runs, so the value is stored and bit 0 is
        // set together.
        setPackageBoxStatusId((Integer)value);
      }
      break;

    case EXPRESS_ID:
      if (value == null) {
        // For the two string fields the unset call and a setter call with null have the same
        // effect.
        unsetExpressId();
      } else {
        setExpressId((String)value);
      }
      break;

    case RECEIVER_MOBILE:
      if (value == null) {
        unsetReceiverMobile();
      } else {
        setReceiverMobile((String)value);
      }
      break;

    case ACTION_TYPE:
      if (value == null) {
        unsetActionType();
      } else {
        setActionType((Integer)value);
      }
      break;

    case SEND_TIME_FROM:
      if (value == null) {
        unsetSendTimeFrom();
      } else {
        setSendTimeFrom((Long)value);
      }
      break;

    case SEND_TIME_TO:
      if (value == null) {
        unsetSendTimeTo();
      } else {
        setSendTimeTo((Long)value);
      }
      break;

    case PICK_TIME_FROM:
      if (value == null) {
        unsetPickTimeFrom();
      } else {
        setPickTimeFrom((Long)value);
      }
      break;

    case PICK_TIME_TO:
      if (value == null) {
        unsetPickTimeTo();
      } else {
        setPickTimeTo((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PACKAGE_BOX_STATUS_ID:
      // Returns the boxed value whether or not the field is set; after clear this gives 0, not
      // null.
      return Integer.valueOf(getPackageBoxStatusId());

    case EXPRESS_ID:
      // Only the string fields can return null, and they do so exactly when they are unset.
      return getExpressId();

    case RECEIVER_MOBILE:
      return getReceiverMobile();

    case ACTION_TYPE:
      return Integer.valueOf(getActionType());

    case SEND_TIME_FROM:
      return Long.valueOf(getSendTimeFrom());

    case SEND_TIME_TO:
      return Long.valueOf(getSendTimeTo());

    case PICK_TIME_FROM:
      return Long.valueOf(getPickTimeFrom());

    case PICK_TIME_TO:
      return Long.valueOf(getPickTimeTo());

    }
    // Reached only when the switch matches no case; each of the eight constants has a case, so a
    // null field fails earlier with NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // The explicit check turns a null argument into IllegalArgumentException rather than the
    // NullPointerException the switch would throw.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PACKAGE_BOX_STATUS_ID:
      return isSetPackageBoxStatusId();
    case EXPRESS_ID:
      return isSetExpressId();
    case RECEIVER_MOBILE:
      return isSetReceiverMobile();
    case ACTION_TYPE:
      return isSetActionType();
    case SEND_TIME_FROM:
      return isSetSendTimeFrom();
    case SEND_TIME_TO:
      return isSetSendTimeTo();
    case PICK_TIME_FROM:
      return isSetPickTimeFrom();
    case PICK_TIME_TO:
      return isSetPickTimeTo();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null and objects of other types compare unequal; instances of this class go to the typed
    // overload.
    if (that == null)
      return false;
    // Subclass instances also pass this instanceof test and are compared field by field.
    if (that instanceof TPackageStatusQueryModel)
      return this.equals((TPackageStatusQueryModel)that);
    return false;
  }

  public boolean equals(TPackageStatusQueryModel that) {
    if (that == null)
      return false;

    // Primitive fields are compared by raw value only, ignoring their presence bits, so an unset 0
    // equals a set 0.
    if (this.packageBoxStatusId != that.packageBoxStatusId)
      return false;

    // For the strings, both absent counts as equal, exactly one present as unequal, and two
    // present strings are compared with String.equals.
    boolean this_present_expressId = this.isSetExpressId();
    boolean that_present_expressId = that.isSetExpressId();
    if (this_present_expressId || that_present_expressId) {
      if (!(this_present_expressId && that_present_expressId))
        return false;
      // This line cannot see null, because presence here already means both values are non-null.
      if (!this.expressId.equals(that.expressId))
        return false;
    }

    boolean this_present_receiverMobile = this.isSetReceiverMobile();
    boolean that_present_receiverMobile = that.isSetReceiverMobile();
    if (this_present_receiverMobile || that_present_receiverMobile) {
      if (!(this_present_receiverMobile && that_present_receiverMobile))
        return false;
      if (!this.receiverMobile.equals(that.receiverMobile))
        return false;
    }

    // The remaining primitives follow the same raw-value rule as packageBoxStatusId.
    if (this.actionType != that.actionType)
      return false;

    if (this.sendTimeFrom != that.sendTimeFrom)
      return false;

    if (this.sendTimeTo != that.sendTimeTo)
      return false;

    if (this.pickTimeFrom != that.pickTimeFrom)
      return false;

    if (this.pickTimeTo != that.pickTimeTo)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of presence markers and values in field order and returns the list's hash,
    // keeping it in step with equals.
    List<Object> list = new ArrayList<Object>();

    // Primitives always contribute a true marker plus their value, whatever their bit says, which
    // mirrors equals ignoring the bits.
    list.add(true);
    list.add(packageBoxStatusId);

    boolean present_expressId = isSetExpressId();
    list.add(present_expressId);
    // An absent string adds only its false marker, so two objects with null expressId contribute
    // the same entries for it.
    if (present_expressId)
      list.add(expressId);

    boolean present_receiverMobile = isSetReceiverMobile();
    list.add(present_receiverMobile);
    if (present_receiverMobile)
      list.add(receiverMobile);

    list.add(true);
    list.add(actionType);

    list.add(true);
    list.add(sendTimeFrom);

    list.add(true);
    list.add(sendTimeTo);

    list.add(true);
    list.add(pickTimeFrom);

    list.add(true);
    list.add(pickTimeTo);

    // List.hashCode combines the element hashes in order, so the position of each value matters,
    // not only the set of values.
    return list.hashCode();
  }

  @Override
  public int compareTo(TPackageStatusQueryModel other) {
    // Different runtime classes are ordered by class name; for two plain instances of this class
    // the check passes and the field comparison starts.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, an unset field sorts before a set one, because Boolean false
    // compares below true. Values are compared only when both sides are set. For example, this
    // without sendTimeFrom against other with sendTimeFrom 0 gives a negative result.
    lastComparison = Boolean.valueOf(isSetPackageBoxStatusId()).compareTo(other.isSetPackageBoxStatusId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Both flags are equal at this point, so checking this side alone is enough.
    if (isSetPackageBoxStatusId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.packageBoxStatusId, other.packageBoxStatusId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExpressId()).compareTo(other.isSetExpressId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExpressId()) {
      // Strings are compared in natural String order, so "A1" sorts before "B1".
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.expressId, other.expressId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceiverMobile()).compareTo(other.isSetReceiverMobile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceiverMobile()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.receiverMobile, other.receiverMobile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetActionType()).compareTo(other.isSetActionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActionType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.actionType, other.actionType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Time bounds are compared numerically as longs, so a larger epoch-style value sorts later.
    lastComparison = Boolean.valueOf(isSetSendTimeFrom()).compareTo(other.isSetSendTimeFrom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSendTimeFrom()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sendTimeFrom, other.sendTimeFrom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSendTimeTo()).compareTo(other.isSetSendTimeTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSendTimeTo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sendTimeTo, other.sendTimeTo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPickTimeFrom()).compareTo(other.isSetPickTimeFrom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickTimeFrom()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickTimeFrom, other.pickTimeFrom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPickTimeTo()).compareTo(other.isSetPickTimeTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickTimeTo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickTimeTo, other.pickTimeTo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All eight fields tie; fields that are unset on both sides are never compared by value.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Delegates to the enum lookup and returns null for unknown ids.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
    // Looks up the factory by the protocol's scheme class and builds a fresh scheme on each call,
    // then decodes into this same instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
    // Uses the same dispatch as read; the standard scheme writes tagged fields and the tuple
    // scheme writes a bitmask followed by bare values.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field regardless of presence: absent strings appear as null, and unset
    // primitives show their stored number.
    StringBuilder sb = new StringBuilder("TPackageStatusQueryModel(");

    sb.append("packageBoxStatusId:");
    sb.append(this.packageBoxStatusId);
    sb.append(", ");
    sb.append("expressId:");
    // The null branch is explicit, so the output has the same shape whether a string is present or
    // not.
    if (this.expressId == null) {
      sb.append("null");
    } else {
      sb.append(this.expressId);
    }
    sb.append(", ");
    sb.append("receiverMobile:");
    if (this.receiverMobile == null) {
      sb.append("null");
    } else {
      sb.append(this.receiverMobile);
    }
    sb.append(", ");
    sb.append("actionType:");
    sb.append(this.actionType);
    sb.append(", ");
    sb.append("sendTimeFrom:");
    sb.append(this.sendTimeFrom);
    sb.append(", ");
    sb.append("sendTimeTo:");
    sb.append(this.sendTimeTo);
    sb.append(", ");
    sb.append("pickTimeFrom:");
    sb.append(this.pickTimeFrom);
    sb.append(", ");
    sb.append("pickTimeTo:");
    sb.append(this.pickTimeTo);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, so read and write accept any combination of set and unset fields.
   */
  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization streams the struct through the compact protocol onto the object stream
      // instead of writing its fields by default.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (TException te) {
      // TException is wrapped in an IOException because writeObject may only throw IOException.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run field initializers, so reset the isset flags here.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class TPackageStatusQueryModelStandardSchemeFactory implements SchemeFactory {
    public TPackageStatusQueryModelStandardScheme getScheme() {
      // Each call returns a new scheme; the schemes hold no state of their own.
      return new TPackageStatusQueryModelStandardScheme();
    }
  }

  private static class TPackageStatusQueryModelStandardScheme extends StandardScheme<TPackageStatusQueryModel> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, TPackageStatusQueryModel struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      // The returned struct header is ignored, so the struct name on the wire is not checked.
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until the STOP marker; a stream without STOP keeps reading until the
        // protocol fails.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the field id; a field missing from the stream keeps whatever value and
        // flag the struct already had.
        switch (schemeField.id) {
          case 1: // PACKAGE_BOX_STATUS_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.packageBoxStatusId = iprot.readI32();
              struct.setPackageBoxStatusIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // EXPRESS_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.expressId = iprot.readString();
              // For strings this call has no effect; presence comes from the non-null value just
              // read.
              struct.setExpressIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // RECEIVER_MOBILE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.receiverMobile = iprot.readString();
              struct.setReceiverMobileIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ACTION_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.actionType = iprot.readI32();
              struct.setActionTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SEND_TIME_FROM
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.sendTimeFrom = iprot.readI64();
              struct.setSendTimeFromIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SEND_TIME_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.sendTimeTo = iprot.readI64();
              struct.setSendTimeToIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PICK_TIME_FROM
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.pickTimeFrom = iprot.readI64();
              struct.setPickTimeFromIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // PICK_TIME_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.pickTimeTo = iprot.readI64();
              struct.setPickTimeToIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, for example 9, are skipped by their declared type, so data carrying extra
          // fields still decodes.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // The end-of-field call is made after every case, including skipped ones, to keep the
        // protocol state aligned.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is read; since validate is empty, it never rejects input.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, TPackageStatusQueryModel struct) throws TException {
      // Validation runs before any bytes are written, so a check added to validate later would
      // stop bad data before output begins.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The six primitives are written every time, set or not, so a reader using this scheme marks
      // all of them set. For example, a fresh object writes packageBoxStatusId 0 and is read back
      // with bit 0 on.
      oprot.writeFieldBegin(PACKAGE_BOX_STATUS_ID_FIELD_DESC);
      oprot.writeI32(struct.packageBoxStatusId);
      oprot.writeFieldEnd();
      // Strings are written only when non-null, so the reader leaves absent ones untouched.
      if (struct.expressId != null) {
        oprot.writeFieldBegin(EXPRESS_ID_FIELD_DESC);
        oprot.writeString(struct.expressId);
        oprot.writeFieldEnd();
      }
      if (struct.receiverMobile != null) {
        oprot.writeFieldBegin(RECEIVER_MOBILE_FIELD_DESC);
        oprot.writeString(struct.receiverMobile);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ACTION_TYPE_FIELD_DESC);
      oprot.writeI32(struct.actionType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SEND_TIME_FROM_FIELD_DESC);
      oprot.writeI64(struct.sendTimeFrom);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SEND_TIME_TO_FIELD_DESC);
      oprot.writeI64(struct.sendTimeTo);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PICK_TIME_FROM_FIELD_DESC);
      oprot.writeI64(struct.pickTimeFrom);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PICK_TIME_TO_FIELD_DESC);
      oprot.writeI64(struct.pickTimeTo);
      oprot.writeFieldEnd();
      // The STOP marker ends the field list; the reader's loop relies on it to finish.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class TPackageStatusQueryModelTupleSchemeFactory implements SchemeFactory {
    public TPackageStatusQueryModelTupleScheme getScheme() {
      return new TPackageStatusQueryModelTupleScheme();
    }
  }

  private static class TPackageStatusQueryModelTupleScheme extends TupleScheme<TPackageStatusQueryModel> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, TPackageStatusQueryModel struct) throws TException {
      // The cast is valid because this scheme is chosen only for protocols that report
      // TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1 as present. Unlike the standard scheme, unset primitives are left
      // out entirely. For example, with only expressId and pickTimeTo set, bits 1 and 7 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetPackageBoxStatusId()) {
        optionals.set(0);
      }
      if (struct.isSetExpressId()) {
        optionals.set(1);
      }
      if (struct.isSetReceiverMobile()) {
        optionals.set(2);
      }
      if (struct.isSetActionType()) {
        optionals.set(3);
      }
      if (struct.isSetSendTimeFrom()) {
        optionals.set(4);
      }
      if (struct.isSetSendTimeTo()) {
        optionals.set(5);
      }
      if (struct.isSetPickTimeFrom()) {
        optionals.set(6);
      }
      if (struct.isSetPickTimeTo()) {
        optionals.set(7);
      }
      // Writes the eight presence bits first, then the present values in fixed order with no ids
      // or type tags, so writer and reader must list the fields identically.
      oprot.writeBitSet(optionals, 8);
      // Continuing the example, only the expressId string and then the pickTimeTo long follow the
      // bitmask.
      if (struct.isSetPackageBoxStatusId()) {
        oprot.writeI32(struct.packageBoxStatusId);
      }
      if (struct.isSetExpressId()) {
        oprot.writeString(struct.expressId);
      }
      if (struct.isSetReceiverMobile()) {
        oprot.writeString(struct.receiverMobile);
      }
      if (struct.isSetActionType()) {
        oprot.writeI32(struct.actionType);
      }
      if (struct.isSetSendTimeFrom()) {
        oprot.writeI64(struct.sendTimeFrom);
      }
      if (struct.isSetSendTimeTo()) {
        oprot.writeI64(struct.sendTimeTo);
      }
      if (struct.isSetPickTimeFrom()) {
        oprot.writeI64(struct.pickTimeFrom);
      }
      if (struct.isSetPickTimeTo()) {
        oprot.writeI64(struct.pickTimeTo);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, TPackageStatusQueryModel struct) throws TException {
      // The tuple read has no field ids to skip unknown data, so both sides must share this exact
      // field layout.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the eight presence bits written above; fields whose bit is clear are left untouched,
      // keeping any prior value and flag.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        // Values are read in the same order they were written, and each bit is consumed against
        // the matching field.
        struct.packageBoxStatusId = iprot.readI32();
        struct.setPackageBoxStatusIdIsSet(true);
      }
      if (incoming.get(1)) {
        // As in the standard reader, the string flag call is a no-op; the non-null value itself
        // marks the field as present.
        struct.expressId = iprot.readString();
        struct.setExpressIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.receiverMobile = iprot.readString();
        struct.setReceiverMobileIsSet(true);
      }
      if (incoming.get(3)) {
        struct.actionType = iprot.readI32();
        struct.setActionTypeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.sendTimeFrom = iprot.readI64();
        struct.setSendTimeFromIsSet(true);
      }
      if (incoming.get(5)) {
        struct.sendTimeTo = iprot.readI64();
        struct.setSendTimeToIsSet(true);
      }
      if (incoming.get(6)) {
        struct.pickTimeFrom = iprot.readI64();
        struct.setPickTimeFromIsSet(true);
      }
      if (incoming.get(7)) {
        struct.pickTimeTo = iprot.readI64();
        struct.setPickTimeToIsSet(true);
      }
    }
  }

}
