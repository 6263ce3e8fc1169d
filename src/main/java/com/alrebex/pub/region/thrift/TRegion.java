/*
 * Holds one region record in thirteen public fields and moves it to and from Apache Thrift
 * protocols, and through Java serialization. Primitive fields record whether they hold a value in
 * a one-byte bit mask, while string fields count as set when they are non-null. Setters,
 * unsetters, clear, the copy constructor and both read paths keep these two kinds of presence in
 * step. read and write hand the work to one of two nested schemes, chosen by the protocol's scheme
 * class: the standard one writes tagged fields ended by a stop marker, and the tuple one writes a
 * 13-bit presence mask followed by the present values in field-id order. _Fields and metaDataMap
 * map ids and names to constants and type info, which setFieldValue, getFieldValue and isSet use
 * for generic access.
 */
package com.alrebex.pub.region.thrift;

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
 * Implements TBase so Thrift code can read, write, copy and compare it generically. Comparable
 * orders by presence first and then by value, field by field. Serializable goes through the
 * compact protocol via writeObject and readObject below.
 */
public class TRegion implements Serializable, Cloneable, Comparable<TRegion>, TBase<TRegion, TRegion._Fields> {
  /**
   * Struct descriptor that the standard scheme passes to writeStructBegin; protocols that emit
   * struct names write this one.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TRegion");

  /**
   * Each descriptor pairs a wire name with a Thrift type code and a field id; in Thrift's TType
   * codes, 8 is I32, 11 is STRING, 4 is DOUBLE and 2 is BOOL. Ids 1 to 13 must match the cases in
   * findByThriftId and in the standard scheme's read switch, or incoming fields are skipped or
   * land in the wrong member.
   */
  private static final TField REGION_ID_FIELD_DESC = new TField("regionId", (byte)8, (short)1);
  private static final TField REGION_CODE_FIELD_DESC = new TField("regionCode", (byte)11, (short)2);
  private static final TField PARENT_ID_FIELD_DESC = new TField("parentId", (byte)8, (short)3);
  private static final TField LEVEL_FIELD_DESC = new TField("level", (byte)8, (short)4);
  private static final TField REGION_NAME_FIELD_DESC = new TField("regionName", (byte)11, (short)5);
  private static final TField SHORT_NAME_FIELD_DESC = new TField("shortName", (byte)11, (short)6);
  private static final TField ZIP_CODE_FIELD_DESC = new TField("zipCode", (byte)11, (short)7);
  private static final TField REGION_PINYIN_FIELD_DESC = new TField("regionPinyin", (byte)11, (short)8);
  private static final TField LNG_FIELD_DESC = new TField("lng", (byte)4, (short)9);
  private static final TField LAT_FIELD_DESC = new TField("lat", (byte)4, (short)10);
  private static final TField SORT_FIELD_DESC = new TField("sort", (byte)8, (short)11);
  private static final TField IS_HOT_FIELD_DESC = new TField("isHot", (byte)2, (short)12);
  private static final TField IS_DELETE_FIELD_DESC = new TField("isDelete", (byte)2, (short)13);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(). read and write look up this
   * map, so only the standard and tuple schemes registered in the static block below can be
   * reached.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new TRegionStandardSchemeFactory());
    schemes.put(TupleScheme.class, new TRegionTupleSchemeFactory());
  }

  /**
   * These fields are public and directly writable. Assigning an int, double or boolean here leaves
   * __isset_bitfield untouched, so isSetX keeps its old answer; the setX methods are the way to
   * mark presence that compareTo and the tuple scheme rely on.
   */
  public int regionId;
  public String regionCode;
  public int parentId;
  public int level;
  public String regionName;
  public String shortName;
  public String zipCode;
  public String regionPinyin;
  public double lng;
  public double lat;
  public int sort;
  public boolean isHot;
  public boolean isDelete;

  /**
   * Enum view of the thirteen fields, carrying each Thrift id and wire name. setFieldValue,
   * getFieldValue, isSet and fieldForId use it for generic access.
   */
  public enum _Fields implements TFieldIdEnum {
    REGION_ID((short)1, "regionId"),
    REGION_CODE((short)2, "regionCode"),
    PARENT_ID((short)3, "parentId"),
    LEVEL((short)4, "level"),
    REGION_NAME((short)5, "regionName"),
    SHORT_NAME((short)6, "shortName"),
    ZIP_CODE((short)7, "zipCode"),
    REGION_PINYIN((short)8, "regionPinyin"),
    LNG((short)9, "lng"),
    LAT((short)10, "lat"),
    SORT((short)11, "sort"),
    IS_HOT((short)12, "isHot"),
    IS_DELETE((short)13, "isDelete");

    /**
     * Filled once in the static block below from every constant, keyed by wire name, so findByName
     * is a single hash lookup.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Maps a wire field id to its constant; for example, 9 gives LNG and 13 gives IS_DELETE. Any
     * id outside 1 to 13, including 0 and negatives, yields null rather than an exception.
     */
    public static _Fields findByThriftId(int fieldId) {
      _Fields fields;
      switch (fieldId) {
        case 1:
          fields = REGION_ID;
          break;
        case 2:
          fields = REGION_CODE;
          break;
        case 3:
          fields = PARENT_ID;
          break;
        case 4:
          fields = LEVEL;
          break;
        case 5:
          fields = REGION_NAME;
          break;
        case 6:
          fields = SHORT_NAME;
          break;
        case 7:
          fields = ZIP_CODE;
          break;
        case 8:
          fields = REGION_PINYIN;
          break;
        case 9:
          fields = LNG;
          break;
        case 10:
          fields = LAT;
          break;
        case 11:
          fields = SORT;
          break;
        case 12:
          fields = IS_HOT;
          break;
        case 13:
          fields = IS_DELETE;
          break;
        default:
          fields = null;
      }



      return fields;
    }

    /**
     * Same lookup as findByThriftId, but a null result becomes IllegalArgumentException; for
     * example, id 14 fails with "Field 14 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /**
     * Case-sensitive lookup on the camel-case wire name such as "regionPinyin"; an unknown name or
     * null gives null from the HashMap.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    private _Fields(short thriftId, String fieldName) {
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
   * Bit positions in __isset_bitfield for the eight primitive fields; the five string fields have
   * none because null marks them unset. Positions 0 to 7 use all eight bits of the byte.
   */
  private static final int __REGIONID_ISSET_ID = 0;
  private static final int __PARENTID_ISSET_ID = 1;
  private static final int __LEVEL_ISSET_ID = 2;
  private static final int __LNG_ISSET_ID = 3;
  private static final int __LAT_ISSET_ID = 4;
  private static final int __SORT_ISSET_ID = 5;
  private static final int __ISHOT_ISSET_ID = 6;
  private static final int __ISDELETE_ISSET_ID = 7;
  /**
   * Holds one bit per primitive field. The setX methods and the constructors set the bits; unsetX
   * and clear clear them. For example, calling only setLng and setLat on a fresh instance sets
   * bits 3 and 4, so the byte holds 8 + 16 = 24.
   */
  private byte __isset_bitfield = 0;
  /**
   * Read-only map from each field to its name, requirement level and type code. The static block
   * registers it with Thrift's FieldMetaData under TRegion.class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // EnumMap iterates in declaration order, which here is also field-id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
    // Requirement byte 3 is Thrift's default requirement level, neither required nor optional; the
    // inner type codes repeat those in the field descriptors above.
    tmpMap.put(_Fields.REGION_ID, new FieldMetaData("regionId", (byte)3, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.REGION_CODE, new FieldMetaData("regionCode", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.PARENT_ID, new FieldMetaData("parentId", (byte)3, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.LEVEL, new FieldMetaData("level", (byte)3, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.REGION_NAME, new FieldMetaData("regionName", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.SHORT_NAME, new FieldMetaData("shortName", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ZIP_CODE, new FieldMetaData("zipCode", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.REGION_PINYIN, new FieldMetaData("regionPinyin", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.LNG, new FieldMetaData("lng", (byte)3, new FieldValueMetaData((byte)4)));
    tmpMap.put(_Fields.LAT, new FieldMetaData("lat", (byte)3, new FieldValueMetaData((byte)4)));
    tmpMap.put(_Fields.SORT, new FieldMetaData("sort", (byte)3, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.IS_HOT, new FieldMetaData("isHot", (byte)3, new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.IS_DELETE, new FieldMetaData("isDelete", (byte)3, new FieldValueMetaData((byte)2)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Puts this map in Thrift's global FieldMetaData registry, so a later lookup by TRegion.class
    // can return it.
    FieldMetaData.addStructMetaDataMap(TRegion.class, metaDataMap);
  }

  /**
   * Leaves every primitive at its Java default with its isset bit clear and every string null, the
   * same state that clear() restores.
   */
  public TRegion() {
  }

  /**
   * Assigns all thirteen fields and marks all eight primitives as set. A string argument counts as
   * set only if it is non-null, because string presence is the null test.
   */
  public TRegion(int regionId, String regionCode, int parentId, int level, String regionName, String shortName,
      String zipCode, String regionPinyin, double lng, double lat, int sort, boolean isHot, boolean isDelete)
  {
    this();
    this.regionId = regionId;
    setRegionIdIsSet(true);
    this.regionCode = regionCode;
    this.parentId = parentId;
    setParentIdIsSet(true);
    this.level = level;
    setLevelIsSet(true);
    this.regionName = regionName;
    this.shortName = shortName;
    this.zipCode = zipCode;
    this.regionPinyin = regionPinyin;
    this.lng = lng;
    setLngIsSet(true);
    this.lat = lat;
    setLatIsSet(true);
    this.sort = sort;
    setSortIsSet(true);
    this.isHot = isHot;
    setIsHotIsSet(true);
    this.isDelete = isDelete;
    setIsDeleteIsSet(true);
  }

  /**
   * Copies the isset mask first, so primitive presence carries over exactly. A string is copied
   * only when it is non-null and otherwise stays null. Strings are immutable, so sharing their
   * references still gives an independent copy.
   */
  public TRegion(TRegion other)
  {
    this.__isset_bitfield = other.__isset_bitfield;
    this.regionId = other.regionId;
    if (other.isSetRegionCode()) {
      this.regionCode = other.regionCode;
    }
    this.parentId = other.parentId;
    this.level = other.level;
    if (other.isSetRegionName()) {
      this.regionName = other.regionName;
    }
    if (other.isSetShortName()) {
      this.shortName = other.shortName;
    }
    if (other.isSetZipCode()) {
      this.zipCode = other.zipCode;
    }
    if (other.isSetRegionPinyin()) {
      this.regionPinyin = other.regionPinyin;
    }
    this.lng = other.lng;
    this.lat = other.lat;
    this.sort = other.sort;
    this.isHot = other.isHot;
    this.isDelete = other.isDelete;
  }

  /**
   * Builds a new instance through the copy constructor; with only primitives and strings there are
   * no nested structures to copy.
   */
  public TRegion deepCopy()
  {
    return new TRegion(this);
  }

  /**
   * Restores the freshly constructed state: each primitive gets its isset bit cleared and its
   * value set to zero or false, and each string becomes null.
   */
  public void clear()
  {
    setRegionIdIsSet(false);
    this.regionId = 0;
    this.regionCode = null;

    setParentIdIsSet(false);
    this.parentId = 0;

    setLevelIsSet(false);
    this.level = 0;
    this.regionName = null;

    this.shortName = null;

    this.zipCode = null;

    this.regionPinyin = null;

    setLngIsSet(false);
    this.lng = 0.0D;

    setLatIsSet(false);
    this.lat = 0.0D;

    setSortIsSet(false);
    this.sort = 0;

    setIsHotIsSet(false);
    this.isHot = false;

    setIsDeleteIsSet(false);
    this.isDelete = false;
  }

  public int getRegionId()
  {
    return this.regionId;
  }

  /**
   * Fluent setter that stores the value and sets bit 0, so calls can be chained; for example, new
   * TRegion().setRegionId(5).setLevel(2) leaves bits 0 and 2 set.
   */
  public TRegion setRegionId(int regionId)
  {
    this.regionId = regionId;
    setRegionIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit, and the old number stays in regionId. getRegionId still returns
   * it, the standard scheme still writes it, and equals still compares it.
   */
  public void unsetRegionId() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __REGIONID_ISSET_ID);
  }

  public boolean isSetRegionId()
  {
    // Tests bit 0, which is true only after setRegionId, the full constructor, a copy from an
    // instance that had it set, or a read that found field 1.
    return EncodingUtils.testBit(this.__isset_bitfield, __REGIONID_ISSET_ID);
  }

  public void setRegionIdIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __REGIONID_ISSET_ID, value);
  }

  public String getRegionCode()
  {
    return this.regionCode;
  }

  public TRegion setRegionCode(String regionCode)
  {
    this.regionCode = regionCode;
    return this;
  }

  public void unsetRegionCode() {
    this.regionCode = null;
  }

  /**
   * For string fields, presence is the null test itself, so an empty string counts as set and is
   * written, hashed and compared like any other value.
   */
  public boolean isSetRegionCode()
  {
    return this.regionCode != null;
  }

  /**
   * Passing false nulls the string; passing true changes nothing. The read schemes therefore mark
   * a string as set only through the assignment they make just before calling this.
   */
  public void setRegionCodeIsSet(boolean value)
  {
    if (!value)
      this.regionCode = null;
  }

  public int getParentId()
  {
    return this.parentId;
  }

  public TRegion setParentId(int parentId)
  {
    this.parentId = parentId;
    setParentIdIsSet(true);
    return this;
  }

  public void unsetParentId() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __PARENTID_ISSET_ID);
  }

  public boolean isSetParentId()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, __PARENTID_ISSET_ID);
  }

  public void setParentIdIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __PARENTID_ISSET_ID, value);
  }

  public int getLevel()
  {
    return this.level;
  }

  public TRegion setLevel(int level)
  {
    this.level = level;
    setLevelIsSet(true);
    return this;
  }

  public void unsetLevel() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __LEVEL_ISSET_ID);
  }

  public boolean isSetLevel()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, __LEVEL_ISSET_ID);
  }

  public void setLevelIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __LEVEL_ISSET_ID, value);
  }

  public String getRegionName()
  {
    return this.regionName;
  }

  public TRegion setRegionName(String regionName)
  {
    this.regionName = regionName;
    return this;
  }

  public void unsetRegionName() {
    this.regionName = null;
  }

  public boolean isSetRegionName()
  {
    return this.regionName != null;
  }

  public void setRegionNameIsSet(boolean value)
  {
    if (!value)
      this.regionName = null;
  }

  public String getShortName()
  {
    return this.shortName;
  }

  public TRegion setShortName(String shortName)
  {
    this.shortName = shortName;
    return this;
  }

  public void unsetShortName() {
    this.shortName = null;
  }

  public boolean isSetShortName()
  {
    return this.shortName != null;
  }

  public void setShortNameIsSet(boolean value)
  {
    if (!value)
      this.shortName = null;
  }

  public String getZipCode()
  {
    return this.zipCode;
  }

  public TRegion setZipCode(String zipCode)
  {
    this.zipCode = zipCode;
    return this;
  }

  public void unsetZipCode() {
    this.zipCode = null;
  }

  public boolean isSetZipCode()
  {
    return this.zipCode != null;
  }

  public void setZipCodeIsSet(boolean value)
  {
    if (!value)
      this.zipCode = null;
  }

  public String getRegionPinyin()
  {
    return this.regionPinyin;
  }

  public TRegion setRegionPinyin(String regionPinyin)
  {
    this.regionPinyin = regionPinyin;
    return this;
  }

  public void unsetRegionPinyin() {
    this.regionPinyin = null;
  }

  public boolean isSetRegionPinyin()
  {
    return this.regionPinyin != null;
  }

  public void setRegionPinyinIsSet(boolean value)
  {
    if (!value)
      this.regionPinyin = null;
  }

  public double getLng()
  {
    return this.lng;
  }

  public TRegion setLng(double lng)
  {
    this.lng = lng;
    setLngIsSet(true);
    return this;
  }

  /**
   * The value stays in lng after this call. compareTo then skips it, but equals, hashCode and the
   * standard writer still use it.
   */
  public void unsetLng() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __LNG_ISSET_ID);
  }

  public boolean isSetLng()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, __LNG_ISSET_ID);
  }

  public void setLngIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __LNG_ISSET_ID, value);
  }

  public double getLat()
  {
    return this.lat;
  }

  public TRegion setLat(double lat)
  {
    this.lat = lat;
    setLatIsSet(true);
    return this;
  }

  public void unsetLat() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __LAT_ISSET_ID);
  }

  public boolean isSetLat()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, __LAT_ISSET_ID);
  }

  public void setLatIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __LAT_ISSET_ID, value);
  }

  public int getSort()
  {
    return this.sort;
  }

  public TRegion setSort(int sort)
  {
    this.sort = sort;
    setSortIsSet(true);
    return this;
  }

  public void unsetSort() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __SORT_ISSET_ID);
  }

  public boolean isSetSort()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, __SORT_ISSET_ID);
  }

  public void setSortIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __SORT_ISSET_ID, value);
  }

  public boolean isIsHot()
  {
    return this.isHot;
  }

  public TRegion setIsHot(boolean isHot)
  {
    this.isHot = isHot;
    setIsHotIsSet(true);
    return this;
  }

  public void unsetIsHot() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __ISHOT_ISSET_ID);
  }

  public boolean isSetIsHot()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, __ISHOT_ISSET_ID);
  }

  public void setIsHotIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __ISHOT_ISSET_ID, value);
  }

  public boolean isIsDelete()
  {
    return this.isDelete;
  }

  public TRegion setIsDelete(boolean isDelete)
  {
    this.isDelete = isDelete;
    setIsDeleteIsSet(true);
    return this;
  }

  public void unsetIsDelete() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __ISDELETE_ISSET_ID);
  }

  public boolean isSetIsDelete()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, __ISDELETE_ISSET_ID);
  }

  public void setIsDeleteIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __ISDELETE_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to the
   * field's boxed type, so an Integer passed for LNG or a Long for REGION_ID raises
   * ClassCastException. A null field fails at the switch with NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field)
    {
      case REGION_ID:
        if (value == null)
          unsetRegionId();
        else
          setRegionId((Integer)value);
        break;
      case REGION_CODE:
        if (value == null)
          unsetRegionCode();
        else {
          setRegionCode((String)value);
        }
        break;
      case PARENT_ID:
        if (value == null)
          unsetParentId();
        else
          setParentId((Integer)value);
        break;
      case LEVEL:
        if (value == null)
          unsetLevel();
        else
          setLevel((Integer)value);
        break;
      case REGION_NAME:
        if (value == null)
          unsetRegionName();
        else {
          setRegionName((String)value);
        }
        break;
      case SHORT_NAME:
        if (value == null)
          unsetShortName();
        else {
          setShortName((String)value);
        }
        break;
      case ZIP_CODE:
        if (value == null)
          unsetZipCode();
        else {
          setZipCode((String)value);
        }
        break;
      case REGION_PINYIN:
        if (value == null)
          unsetRegionPinyin();
        else {
          setRegionPinyin((String)value);
        }
        break;
      case LNG:
        if (value == null)
          unsetLng();
        else
          setLng((Double)value);
        break;
      case LAT:
        if (value == null)
          unsetLat();
        else
          setLat((Double)value);
        break;
      case SORT:
        if (value == null)
          unsetSort();
        else
          setSort((Integer)value);
        break;
      case IS_HOT:
        if (value == null)
          unsetIsHot();
        else
          setIsHot((Boolean)value);
        break;
      case IS_DELETE:
        if (value == null)
          unsetIsDelete();
        else
          setIsDelete((Boolean)value);
        break;
    }
  }

  /**
   * Returns primitives boxed, for example a Double for LNG, whatever their isset bit. An unset
   * primitive therefore comes back as its current value (0 after clear) rather than null, while an
   * unset string comes back null.
   */
  public Object getFieldValue(_Fields field)
  {
    Object value;
    switch (field)
    {
      case REGION_ID:
        value = Integer.valueOf(getRegionId());
        break;
      case REGION_CODE:
        value = getRegionCode();
        break;
      case PARENT_ID:
        value = Integer.valueOf(getParentId());
        break;
      case LEVEL:
        value = Integer.valueOf(getLevel());
        break;
      case REGION_NAME:
        value = getRegionName();
        break;
      case SHORT_NAME:
        value = getShortName();
        break;
      case ZIP_CODE:
        value = getZipCode();
        break;
      case REGION_PINYIN:
        value = getRegionPinyin();
        break;
      case LNG:
        value = Double.valueOf(getLng());
        break;
      case LAT:
        value = Double.valueOf(getLat());
        break;
      case SORT:
        value = Integer.valueOf(getSort());
        break;
      case IS_HOT:
        value = Boolean.valueOf(isIsHot());
        break;
      case IS_DELETE:
        value = Boolean.valueOf(isIsDelete());
        break;
      default:
        throw new IllegalStateException();
    }
    return value;
  }

  /**
   * Rejects a null field with IllegalArgumentException, then hands off to the matching isSetX: a
   * bit test for primitives, a null check for strings.
   */
  public boolean isSet(_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    boolean isSet;
    switch (field)
    {
      case REGION_ID:
        isSet = isSetRegionId();
        break;
      case REGION_CODE:
        isSet = isSetRegionCode();
        break;
      case PARENT_ID:
        isSet = isSetParentId();
        break;
      case LEVEL:
        isSet = isSetLevel();
        break;
      case REGION_NAME:
        isSet = isSetRegionName();
        break;
      case SHORT_NAME:
        isSet = isSetShortName();
        break;
      case ZIP_CODE:
        isSet = isSetZipCode();
        break;
      case REGION_PINYIN:
        isSet = isSetRegionPinyin();
        break;
      case LNG:
        isSet = isSetLng();
        break;
      case LAT:
        isSet = isSetLat();
        break;
      case SORT:
        isSet = isSetSort();
        break;
      case IS_HOT:
        isSet = isSetIsHot();
        break;
      case IS_DELETE:
        isSet = isSetIsDelete();
        break;
      default:
        throw new IllegalStateException();
    }

    return isSet;
  }

  /**
   * Only another TRegion can be equal; any other type, or null, is unequal.
   */
  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof TRegion)) {
      return equals((TRegion)that);
    }
    return false;
  }

  /**
   * Compares field by field in id order and returns false at the first difference. Primitive
   * fields count as always present, so their isset bits play no part here, unlike in compareTo.
   * Each string pair must be both null, or both non-null and equal.
   */
  public boolean equals(TRegion that)
  {
    if (that == null) {
      return false;
    }

    // Both presence flags are the constant true, so this block reduces to comparing the two
    // values; the same shape repeats for every primitive field below.
    boolean this_present_regionId = true;
    boolean that_present_regionId = true;
    if ((this_present_regionId) || (that_present_regionId)) {
      if ((!this_present_regionId) || (!that_present_regionId)) return false; if (this.regionId != that.regionId) {
        return false;
      }
    }

    // The first test returns false when exactly one side is null, so the equals call runs only
    // with both strings non-null; two nulls count as equal.
    boolean this_present_regionCode = isSetRegionCode();
    boolean that_present_regionCode = that.isSetRegionCode();
    if ((this_present_regionCode) || (that_present_regionCode)) {
      if ((!this_present_regionCode) || (!that_present_regionCode)) return false; if (!this.regionCode.equals(that.regionCode)) {
        return false;
      }
    }

    boolean this_present_parentId = true;
    boolean that_present_parentId = true;
    if ((this_present_parentId) || (that_present_parentId)) {
      if ((!this_present_parentId) || (!that_present_parentId)) return false; if (this.parentId != that.parentId) {
        return false;
      }
    }

    boolean this_present_level = true;
    boolean that_present_level = true;
    if ((this_present_level) || (that_present_level)) {
      if ((!this_present_level) || (!that_present_level)) return false; if (this.level != that.level) {
        return false;
      }
    }

    boolean this_present_regionName = isSetRegionName();
    boolean that_present_regionName = that.isSetRegionName();
    if ((this_present_regionName) || (that_present_regionName)) {
      if ((!this_present_regionName) || (!that_present_regionName)) return false; if (!this.regionName.equals(that.regionName)) {
        return false;
      }
    }

    boolean this_present_shortName = isSetShortName();
    boolean that_present_shortName = that.isSetShortName();
    if ((this_present_shortName) || (that_present_shortName)) {
      if ((!this_present_shortName) || (!that_present_shortName)) return false; if (!this.shortName.equals(that.shortName)) {
        return false;
      }
    }

    boolean this_present_zipCode = isSetZipCode();
    boolean that_present_zipCode = that.isSetZipCode();
    if ((this_present_zipCode) || (that_present_zipCode)) {
      if ((!this_present_zipCode) || (!that_present_zipCode)) return false; if (!this.zipCode.equals(that.zipCode)) {
        return false;
      }
    }

    boolean this_present_regionPinyin = isSetRegionPinyin();
    boolean that_present_regionPinyin = that.isSetRegionPinyin();
    if ((this_present_regionPinyin) || (that_present_regionPinyin)) {
      if ((!this_present_regionPinyin) || (!that_present_regionPinyin)) return false; if (!this.regionPinyin.equals(that.regionPinyin)) {
        return false;
      }
    }

    boolean this_present_lng = true;
    boolean that_present_lng = true;
    if ((this_present_lng) || (that_present_lng)) {
      // Uses == on doubles, so 0.0 and -0.0 compare equal here, and NaN never equals itself, which
      // makes an instance holding NaN in lng unequal to its own copy.
      if ((!this_present_lng) || (!that_present_lng)) return false; if (this.lng != that.lng) {
        return false;
      }
    }

    boolean this_present_lat = true;
    boolean that_present_lat = true;
    if ((this_present_lat) || (that_present_lat)) {
      if ((!this_present_lat) || (!that_present_lat)) return false; if (this.lat != that.lat) {
        return false;
      }
    }

    boolean this_present_sort = true;
    boolean that_present_sort = true;
    if ((this_present_sort) || (that_present_sort)) {
      if ((!this_present_sort) || (!that_present_sort)) return false; if (this.sort != that.sort) {
        return false;
      }
    }

    boolean this_present_isHot = true;
    boolean that_present_isHot = true;
    if ((this_present_isHot) || (that_present_isHot)) {
      if ((!this_present_isHot) || (!that_present_isHot)) return false; if (this.isHot != that.isHot) {
        return false;
      }
    }

    boolean this_present_isDelete = true;
    boolean that_present_isDelete = true;
    if ((this_present_isDelete) || (that_present_isDelete)) {
      if ((!this_present_isDelete) || (!that_present_isDelete)) return false; if (this.isDelete != that.isDelete) {
        return false;
      }
    }

    // Reached only when every field matched under the rules above.
    return true;
  }

  /**
   * Builds a list holding, for each field in id order, a presence flag followed by the value when
   * present, and returns List.hashCode. Primitives always contribute; strings contribute only when
   * non-null, following the same presence rules as equals. As a worked start, a list beginning
   * [true, 5] has a running hash of 31*(31*1+1231)+5 = 39127 after two elements, since
   * Boolean.TRUE hashes to 1231.
   */
  public int hashCode()
  {
    List list = new ArrayList();

    boolean present_regionId = true;
    list.add(Boolean.valueOf(present_regionId));
    if (present_regionId) {
      list.add(Integer.valueOf(this.regionId));
    }

    boolean present_regionCode = isSetRegionCode();
    list.add(Boolean.valueOf(present_regionCode));
    if (present_regionCode) {
      list.add(this.regionCode);
    }

    boolean present_parentId = true;
    list.add(Boolean.valueOf(present_parentId));
    if (present_parentId) {
      list.add(Integer.valueOf(this.parentId));
    }

    boolean present_level = true;
    list.add(Boolean.valueOf(present_level));
    if (present_level) {
      list.add(Integer.valueOf(this.level));
    }

    boolean present_regionName = isSetRegionName();
    list.add(Boolean.valueOf(present_regionName));
    if (present_regionName) {
      list.add(this.regionName);
    }

    boolean present_shortName = isSetShortName();
    list.add(Boolean.valueOf(present_shortName));
    if (present_shortName) {
      list.add(this.shortName);
    }

    boolean present_zipCode = isSetZipCode();
    list.add(Boolean.valueOf(present_zipCode));
    if (present_zipCode) {
      list.add(this.zipCode);
    }

    boolean present_regionPinyin = isSetRegionPinyin();
    list.add(Boolean.valueOf(present_regionPinyin));
    if (present_regionPinyin) {
      list.add(this.regionPinyin);
    }

    boolean present_lng = true;
    list.add(Boolean.valueOf(present_lng));
    if (present_lng) {
      list.add(Double.valueOf(this.lng));
    }

    boolean present_lat = true;
    list.add(Boolean.valueOf(present_lat));
    if (present_lat) {
      list.add(Double.valueOf(this.lat));
    }

    boolean present_sort = true;
    list.add(Boolean.valueOf(present_sort));
    if (present_sort) {
      list.add(Integer.valueOf(this.sort));
    }

    boolean present_isHot = true;
    list.add(Boolean.valueOf(present_isHot));
    if (present_isHot) {
      list.add(Boolean.valueOf(this.isHot));
    }

    boolean present_isDelete = true;
    list.add(Boolean.valueOf(present_isDelete));
    if (present_isDelete) {
      list.add(Boolean.valueOf(this.isDelete));
    }

    return list.hashCode();
  }

  /**
   * Orders instances field by field in id order, by presence first and value second. Unlike
   * equals, primitive presence here comes from the isset bits. A null other fails with
   * NullPointerException at getClass.
   */
  public int compareTo(TRegion other)
  {
    // Instances of different runtime classes are ordered by class name alone, before any field is
    // looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an instance with regionId unset sorts before one
    // with it set, whatever the values; for example, unset regionId 9 comes before set regionId 1.
    lastComparison = Boolean.valueOf(isSetRegionId()).compareTo(Boolean.valueOf(other.isSetRegionId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when this side is set; the test above has already returned unless
    // the other side has the same presence.
    if (isSetRegionId()) {
      lastComparison = TBaseHelper.compareTo(this.regionId, other.regionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRegionCode()).compareTo(Boolean.valueOf(other.isSetRegionCode()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRegionCode()) {
      // Reached only when both strings are non-null, because isSetRegionCode is the null test and
      // the presence check above has already matched.
      lastComparison = TBaseHelper.compareTo(this.regionCode, other.regionCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentId()).compareTo(Boolean.valueOf(other.isSetParentId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentId()) {
      lastComparison = TBaseHelper.compareTo(this.parentId, other.parentId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLevel()).compareTo(Boolean.valueOf(other.isSetLevel()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLevel()) {
      lastComparison = TBaseHelper.compareTo(this.level, other.level);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRegionName()).compareTo(Boolean.valueOf(other.isSetRegionName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRegionName()) {
      lastComparison = TBaseHelper.compareTo(this.regionName, other.regionName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShortName()).compareTo(Boolean.valueOf(other.isSetShortName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShortName()) {
      lastComparison = TBaseHelper.compareTo(this.shortName, other.shortName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetZipCode()).compareTo(Boolean.valueOf(other.isSetZipCode()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetZipCode()) {
      lastComparison = TBaseHelper.compareTo(this.zipCode, other.zipCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRegionPinyin()).compareTo(Boolean.valueOf(other.isSetRegionPinyin()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRegionPinyin()) {
      lastComparison = TBaseHelper.compareTo(this.regionPinyin, other.regionPinyin);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLng()).compareTo(Boolean.valueOf(other.isSetLng()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLng()) {
      lastComparison = TBaseHelper.compareTo(this.lng, other.lng);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLat()).compareTo(Boolean.valueOf(other.isSetLat()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLat()) {
      lastComparison = TBaseHelper.compareTo(this.lat, other.lat);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSort()).compareTo(Boolean.valueOf(other.isSetSort()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSort()) {
      lastComparison = TBaseHelper.compareTo(this.sort, other.sort);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsHot()).compareTo(Boolean.valueOf(other.isSetIsHot()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsHot()) {
      lastComparison = TBaseHelper.compareTo(this.isHot, other.isHot);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsDelete()).compareTo(Boolean.valueOf(other.isSetIsDelete()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsDelete()) {
      lastComparison = TBaseHelper.compareTo(this.isDelete, other.isDelete);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field had the same presence on both sides and equal values wherever
    // present.
    return 0;
  }

  /**
   * Same lookup as _Fields.findByThriftId, so an unknown id gives null.
   */
  public _Fields fieldForId(int fieldId)
  {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the factory registered for the protocol's scheme class and lets a fresh scheme fill this
   * instance. Fields missing from the input keep their previous values and bits, so reusing an
   * instance without clear() mixes old and new data.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Same dispatch as read. The standard scheme writes every primitive whatever its isset bit,
   * while the tuple scheme writes only fields whose presence is set.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists every field in id order as name:value, printing "null" for a missing string and the raw
   * value for each primitive regardless of its bit; a new instance starts "TRegion(regionId:0,
   * regionCode:null, parentId:0". Because first is cleared before every separator check, each
   * field after regionId is preceded by ", ".
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("TRegion(");
    boolean first = true;

    sb.append("regionId:");
    sb.append(this.regionId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("regionCode:");
    if (this.regionCode == null)
      sb.append("null");
    else {
      sb.append(this.regionCode);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("parentId:");
    sb.append(this.parentId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("level:");
    sb.append(this.level);
    first = false;
    if (!first) sb.append(", ");
    sb.append("regionName:");
    if (this.regionName == null)
      sb.append("null");
    else {
      sb.append(this.regionName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("shortName:");
    if (this.shortName == null)
      sb.append("null");
    else {
      sb.append(this.shortName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("zipCode:");
    if (this.zipCode == null)
      sb.append("null");
    else {
      sb.append(this.zipCode);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("regionPinyin:");
    if (this.regionPinyin == null)
      sb.append("null");
    else {
      sb.append(this.regionPinyin);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("lng:");
    sb.append(this.lng);
    first = false;
    if (!first) sb.append(", ");
    sb.append("lat:");
    sb.append(this.lat);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sort:");
    sb.append(this.sort);
    first = false;
    if (!first) sb.append(", ");
    sb.append("isHot:");
    sb.append(this.isHot);
    first = false;
    if (!first) sb.append(", ");
    sb.append("isDelete:");
    sb.append(this.isDelete);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * The body is empty, so no field is required. The standard scheme calls this after reading and
   * before writing, so any check placed here runs on both of those paths.
   */
  public void validate()
    throws TException
  {
  }

  /**
   * Java serialization hook that writes the struct with the compact protocol straight onto the
   * object stream. Any TException is wrapped in IOException, the failure type serialization
   * callers expect.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Counterpart to writeObject, reading the compact encoding back through read. The compact
   * protocol reports the standard scheme, so the tagged-field reader fills this instance.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    try
    {
      // Starts with every primitive isset bit clear, so afterward only fields found in the stream
      // are marked set.
      this.__isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new tuple scheme on each call; the scheme holds no fields, so no state is shared
   * between reads or writes.
   */
  private static class TRegionTupleSchemeFactory
    implements SchemeFactory
  {
    public TRegion.TRegionTupleScheme getScheme()
    {
      return new TRegion.TRegionTupleScheme();
    }
  }

  /**
   * Positional encoding: a set of 13 presence bits, then the values of set fields in id order with
   * no field headers. Writer and reader must agree on bit positions and value order, because
   * nothing in the stream identifies a value.
   */
  private static class TRegionTupleScheme extends TupleScheme<TRegion> {
    public void write(TProtocol prot, TRegion struct) throws TException {
      // The cast means this scheme works only with a TTupleProtocol, which is the protocol that
      // reports TupleScheme and so reaches this code.
      TTupleProtocol oprot = (TTupleProtocol)prot;
      // Bit i stands for field id i+1; for example, a region with only regionId and regionName set
      // yields bits 0 and 4.
      BitSet optionals = new BitSet();
      if (struct.isSetRegionId()) {
        optionals.set(0);
      }
      if (struct.isSetRegionCode()) {
        optionals.set(1);
      }
      if (struct.isSetParentId()) {
        optionals.set(2);
      }
      if (struct.isSetLevel()) {
        optionals.set(3);
      }
      if (struct.isSetRegionName()) {
        optionals.set(4);
      }
      if (struct.isSetShortName()) {
        optionals.set(5);
      }
      if (struct.isSetZipCode()) {
        optionals.set(6);
      }
      if (struct.isSetRegionPinyin()) {
        optionals.set(7);
      }
      if (struct.isSetLng()) {
        optionals.set(8);
      }
      if (struct.isSetLat()) {
        optionals.set(9);
      }
      if (struct.isSetSort()) {
        optionals.set(10);
      }
      if (struct.isSetIsHot()) {
        optionals.set(11);
      }
      if (struct.isSetIsDelete()) {
        optionals.set(12);
      }
      // Writes exactly 13 bits, the same width the reader's readBitSet(13) consumes.
      oprot.writeBitSet(optionals, 13);
      // Values follow in the same order as the bits, and a field whose bit is clear adds no bytes
      // at all.
      if (struct.isSetRegionId()) {
        oprot.writeI32(struct.regionId);
      }
      if (struct.isSetRegionCode()) {
        oprot.writeString(struct.regionCode);
      }
      if (struct.isSetParentId()) {
        oprot.writeI32(struct.parentId);
      }
      if (struct.isSetLevel()) {
        oprot.writeI32(struct.level);
      }
      if (struct.isSetRegionName()) {
        oprot.writeString(struct.regionName);
      }
      if (struct.isSetShortName()) {
        oprot.writeString(struct.shortName);
      }
      if (struct.isSetZipCode()) {
        oprot.writeString(struct.zipCode);
      }
      if (struct.isSetRegionPinyin()) {
        oprot.writeString(struct.regionPinyin);
      }
      if (struct.isSetLng()) {
        oprot.writeDouble(struct.lng);
      }
      if (struct.isSetLat()) {
        oprot.writeDouble(struct.lat);
      }
      if (struct.isSetSort()) {
        oprot.writeI32(struct.sort);
      }
      if (struct.isSetIsHot()) {
        oprot.writeBool(struct.isHot);
      }
      if (struct.isSetIsDelete())
        oprot.writeBool(struct.isDelete);
    }

    /**
     * Reads the presence set, then each value whose bit is set, in the writer's order. Fields
     * whose bit is clear keep whatever this instance held before.
     */
    public void read(TProtocol prot, TRegion struct) throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // The width must equal the writer's 13, or every value after the mask would be read from the
      // wrong position.
      BitSet incoming = iprot.readBitSet(13);
      if (incoming.get(0)) {
        struct.regionId = iprot.readI32();
        struct.setRegionIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.regionCode = iprot.readString();
        // The assignment above is what marks the string as set; setRegionCodeIsSet(true) leaves it
        // unchanged, as with the other string fields in this method.
        struct.setRegionCodeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.parentId = iprot.readI32();
        struct.setParentIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.level = iprot.readI32();
        struct.setLevelIsSet(true);
      }
      if (incoming.get(4)) {
        struct.regionName = iprot.readString();
        struct.setRegionNameIsSet(true);
      }
      if (incoming.get(5)) {
        struct.shortName = iprot.readString();
        struct.setShortNameIsSet(true);
      }
      if (incoming.get(6)) {
        struct.zipCode = iprot.readString();
        struct.setZipCodeIsSet(true);
      }
      if (incoming.get(7)) {
        struct.regionPinyin = iprot.readString();
        struct.setRegionPinyinIsSet(true);
      }
      if (incoming.get(8)) {
        struct.lng = iprot.readDouble();
        struct.setLngIsSet(true);
      }
      if (incoming.get(9)) {
        struct.lat = iprot.readDouble();
        struct.setLatIsSet(true);
      }
      if (incoming.get(10)) {
        struct.sort = iprot.readI32();
        struct.setSortIsSet(true);
      }
      if (incoming.get(11)) {
        struct.isHot = iprot.readBool();
        struct.setIsHotIsSet(true);
      }
      if (incoming.get(12)) {
        struct.isDelete = iprot.readBool();
        struct.setIsDeleteIsSet(true);
      }
    }
  }

  /**
   * Returns a new standard scheme on each lookup.
   */
  private static class TRegionStandardSchemeFactory implements SchemeFactory
  {
    public TRegion.TRegionStandardScheme getScheme() {
      return new TRegion.TRegionStandardScheme();
    }
  }

  /**
   * Tagged encoding: each value travels with its id and type code, so the reader accepts fields in
   * any order and can skip ids or types it does not expect.
   */
  private static class TRegionStandardScheme extends StandardScheme<TRegion> {
    public void read(TProtocol iprot, TRegion struct) throws TException {
      iprot.readStructBegin();
      while (true)
      {
        // A header whose type is 0, Thrift's STOP, ends the struct; any other header is dispatched
        // on its id.
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
        case 1:
          // The type code must match the expected one, 8 for I32 here. A known id with another
          // type is skipped rather than read, so regionId then keeps its earlier value and bit.
          if (schemeField.type == 8) {
            struct.regionId = iprot.readI32();
            struct.setRegionIdIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 11) {
            struct.regionCode = iprot.readString();
            struct.setRegionCodeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 8) {
            struct.parentId = iprot.readI32();
            struct.setParentIdIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4:
          if (schemeField.type == 8) {
            struct.level = iprot.readI32();
            struct.setLevelIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5:
          if (schemeField.type == 11) {
            struct.regionName = iprot.readString();
            struct.setRegionNameIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6:
          if (schemeField.type == 11) {
            struct.shortName = iprot.readString();
            struct.setShortNameIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7:
          if (schemeField.type == 11) {
            struct.zipCode = iprot.readString();
            struct.setZipCodeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8:
          if (schemeField.type == 11) {
            struct.regionPinyin = iprot.readString();
            struct.setRegionPinyinIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 9:
          if (schemeField.type == 4) {
            struct.lng = iprot.readDouble();
            struct.setLngIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 10:
          if (schemeField.type == 4) {
            struct.lat = iprot.readDouble();
            struct.setLatIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 11:
          if (schemeField.type == 8) {
            struct.sort = iprot.readI32();
            struct.setSortIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 12:
          if (schemeField.type == 2) {
            struct.isHot = iprot.readBool();
            struct.setIsHotIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 13:
          if (schemeField.type == 2) {
            struct.isDelete = iprot.readBool();
            struct.setIsDeleteIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids are skipped according to their type code, so reading moves on to the next
        // header.
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct, including the stop marker, has been consumed.
      struct.validate();
    }

    /**
     * Calls validate before anything is emitted, then writes the fields in id order.
     */
    public void write(TProtocol oprot, TRegion struct) throws TException
    {
      struct.validate();

      oprot.writeStructBegin(TRegion.STRUCT_DESC);
      // Primitive fields are written unconditionally, so an unset regionId still goes out as its
      // current value (0 after clear), and a reader then marks it set.
      oprot.writeFieldBegin(TRegion.REGION_ID_FIELD_DESC);
      oprot.writeI32(struct.regionId);
      oprot.writeFieldEnd();
      // A string field is written only when non-null; a null string is simply left out, and the
      // reader leaves that field as it was.
      if (struct.regionCode != null) {
        oprot.writeFieldBegin(TRegion.REGION_CODE_FIELD_DESC);
        oprot.writeString(struct.regionCode);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TRegion.PARENT_ID_FIELD_DESC);
      oprot.writeI32(struct.parentId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TRegion.LEVEL_FIELD_DESC);
      oprot.writeI32(struct.level);
      oprot.writeFieldEnd();
      if (struct.regionName != null) {
        oprot.writeFieldBegin(TRegion.REGION_NAME_FIELD_DESC);
        oprot.writeString(struct.regionName);
        oprot.writeFieldEnd();
      }
      if (struct.shortName != null) {
        oprot.writeFieldBegin(TRegion.SHORT_NAME_FIELD_DESC);
        oprot.writeString(struct.shortName);
        oprot.writeFieldEnd();
      }
      if (struct.zipCode != null) {
        oprot.writeFieldBegin(TRegion.ZIP_CODE_FIELD_DESC);
        oprot.writeString(struct.zipCode);
        oprot.writeFieldEnd();
      }
      if (struct.regionPinyin != null) {
        oprot.writeFieldBegin(TRegion.REGION_PINYIN_FIELD_DESC);
        oprot.writeString(struct.regionPinyin);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TRegion.LNG_FIELD_DESC);
      oprot.writeDouble(struct.lng);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TRegion.LAT_FIELD_DESC);
      oprot.writeDouble(struct.lat);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TRegion.SORT_FIELD_DESC);
      oprot.writeI32(struct.sort);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TRegion.IS_HOT_FIELD_DESC);
      oprot.writeBool(struct.isHot);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TRegion.IS_DELETE_FIELD_DESC);
      oprot.writeBool(struct.isDelete);
      oprot.writeFieldEnd();
      // The stop marker is what ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
