/*
 * Holds one repair service category record with sixteen fields, nine ints and seven strings, and
 * moves it to and from Thrift protocols. Int fields record whether they are set as bits in
 * __isset_bitfield, while a string field counts as set whenever it is non-null. The isSet methods,
 * equals, hashCode, compareTo and both wire schemes all read this presence state. read and write
 * pick a scheme by the protocol's scheme class: the standard scheme writes tagged fields ended by
 * a stop marker, and the tuple scheme writes a 16-bit presence mask followed by the present values
 * in id order. Java serialization is routed through the compact protocol.
 */
package com.alrebex.pm.repairservice.thrift;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * The fields are public, so callers can assign them directly and skip the setters; an int assigned
 * that way keeps whatever isset bit it already had, which changes what isSet, compareTo and the
 * tuple scheme see.
 */
public class TRepairServiceCategoryLevel2 implements Serializable, Cloneable, Comparable<TRepairServiceCategoryLevel2>, TBase<TRepairServiceCategoryLevel2, TRepairServiceCategoryLevel2._Fields> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme; its name goes on the wire
   * only for protocols that record struct names.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TRepairServiceCategoryLevel2");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id. The ids must match the
   * _Fields constants and the case labels in the standard scheme's read switch, or a field written
   * here would be skipped when read back.
   */
  private static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", TType.I32, (short)1);
  private static final TField SERIAL_NUMBER_FIELD_DESC = new TField("serialNumber", TType.STRING, (short)2);
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)3);
  private static final TField PARENT_CATEGORY_ID_FIELD_DESC = new TField("parentCategoryId", TType.I32, (short)4);
  private static final TField HAS_PRICE_FIELD_DESC = new TField("hasPrice", TType.I32, (short)5);
  private static final TField GUARANTEE_MONTHS_FIELD_DESC = new TField("guaranteeMonths", TType.I32, (short)6);
  private static final TField PRICE_FIELD_DESC = new TField("price", TType.I32, (short)7);
  private static final TField PRICE_UNIT_FIELD_DESC = new TField("priceUnit", TType.STRING, (short)8);
  private static final TField IS_ENABLE_FIELD_DESC = new TField("isEnable", TType.I32, (short)9);
  private static final TField CATEGORY_DESCRIPTION_FIELD_DESC = new TField("categoryDescription", TType.STRING, (short)10);
  private static final TField PARENT_CATEGORY_NAME_FIELD_DESC = new TField("parentCategoryName", TType.STRING, (short)11);
  private static final TField PIC_URL_FIELD_DESC = new TField("picUrl", TType.STRING, (short)12);
  private static final TField SORT_ORDER_FIELD_DESC = new TField("sortOrder", TType.I32, (short)13);
  private static final TField SORT_ORDER_STR_FIELD_DESC = new TField("sortOrderStr", TType.STRING, (short)14);
  private static final TField COMMUNITY_ID_FIELD_DESC = new TField("communityId", TType.I32, (short)15);
  private static final TField REPAIR_SERVICE_CATEGORY_GROUP_ID_FIELD_DESC = new TField("repairServiceCategoryGroupId", TType.I32, (short)16);

  /**
   * Maps a scheme class to the factory that builds the matching reader/writer. read and write look
   * it up with the protocol's getScheme() result, so only the two classes registered in the static
   * block below can be served.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new TRepairServiceCategoryLevel2StandardSchemeFactory());
    schemes.put(TupleScheme.class, new TRepairServiceCategoryLevel2TupleSchemeFactory());
  }

  /**
   * Int fields default to 0, and their presence is tracked separately in __isset_bitfield. A
   * string field left null is treated as unset everywhere in this class.
   */
  public int categoryId;
  public String serialNumber;
  public String name;
  public int parentCategoryId;
  public int hasPrice;
  public int guaranteeMonths;
  public int price;
  public String priceUnit;
  public int isEnable;
  public String categoryDescription;
  public String parentCategoryName;
  public String picUrl;
  public int sortOrder;
  public String sortOrderStr;
  public int communityId;
  public int repairServiceCategoryGroupId;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CATEGORY_ID((short)1, "categoryId"),
    SERIAL_NUMBER((short)2, "serialNumber"),
    NAME((short)3, "name"),
    PARENT_CATEGORY_ID((short)4, "parentCategoryId"),
    HAS_PRICE((short)5, "hasPrice"),
    GUARANTEE_MONTHS((short)6, "guaranteeMonths"),
    PRICE((short)7, "price"),
    PRICE_UNIT((short)8, "priceUnit"),
    IS_ENABLE((short)9, "isEnable"),
    CATEGORY_DESCRIPTION((short)10, "categoryDescription"),
    PARENT_CATEGORY_NAME((short)11, "parentCategoryName"),
    PIC_URL((short)12, "picUrl"),
    SORT_ORDER((short)13, "sortOrder"),
    SORT_ORDER_STR((short)14, "sortOrderStr"),
    COMMUNITY_ID((short)15, "communityId"),
    REPAIR_SERVICE_CATEGORY_GROUP_ID((short)16, "repairServiceCategoryGroupId");

    /**
     * Name-to-constant index, filled once from every constant's field name in the static block, so
     * findByName is a single hash lookup with an exact, case-sensitive match.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps wire ids 1 through 16 to constants; any other id, for example 0 or 17, returns null,
      // which fieldForId passes straight back to its caller.
      switch(fieldId) {
        case 1: // CATEGORY_ID
          return CATEGORY_ID;
        case 2: // SERIAL_NUMBER
          return SERIAL_NUMBER;
        case 3: // NAME
          return NAME;
        case 4: // PARENT_CATEGORY_ID
          return PARENT_CATEGORY_ID;
        case 5: // HAS_PRICE
          return HAS_PRICE;
        case 6: // GUARANTEE_MONTHS
          return GUARANTEE_MONTHS;
        case 7: // PRICE
          return PRICE;
        case 8: // PRICE_UNIT
          return PRICE_UNIT;
        case 9: // IS_ENABLE
          return IS_ENABLE;
        case 10: // CATEGORY_DESCRIPTION
          return CATEGORY_DESCRIPTION;
        case 11: // PARENT_CATEGORY_NAME
          return PARENT_CATEGORY_NAME;
        case 12: // PIC_URL
          return PIC_URL;
        case 13: // SORT_ORDER
          return SORT_ORDER;
        case 14: // SORT_ORDER_STR
          return SORT_ORDER_STR;
        case 15: // COMMUNITY_ID
          return COMMUNITY_ID;
        case 16: // REPAIR_SERVICE_CATEGORY_GROUP_ID
          return REPAIR_SERVICE_CATEGORY_GROUP_ID;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 17 raises
      // IllegalArgumentException with the message "Field 17 doesn't exist!" instead of returning
      // null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for a name that no constant carries, including null itself, because the map
      // never holds a null key.
      return byName.get(name);
    }

    /**
     * Wire id and field name fixed per constant at construction; getThriftFieldId and getFieldName
     * just hand these back.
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
  private static final int __CATEGORYID_ISSET_ID = 0;
  /**
   * Each int field owns one bit position in __isset_bitfield, numbered 0 to 8 in field-id order;
   * the string fields need no bit because null already marks them unset.
   */
  private static final int __PARENTCATEGORYID_ISSET_ID = 1;
  private static final int __HASPRICE_ISSET_ID = 2;
  private static final int __GUARANTEEMONTHS_ISSET_ID = 3;
  private static final int __PRICE_ISSET_ID = 4;
  private static final int __ISENABLE_ISSET_ID = 5;
  private static final int __SORTORDER_ISSET_ID = 6;
  private static final int __COMMUNITYID_ISSET_ID = 7;
  private static final int __REPAIRSERVICECATEGORYGROUPID_ISSET_ID = 8;
  /**
   * Presence bits for the nine int fields. For example, with only categoryId (bit 0) and price
   * (bit 4) set, the value is 1 + 16 = 17; with all nine set it is 511. A short gives sixteen
   * bits, of which nine are used.
   */
  private short __isset_bitfield = 0;
  /**
   * Read-only description of every field, all marked DEFAULT requirement with either I32 or STRING
   * value type, for code that inspects structs generically.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap iterates in enum declaration order, so the metadata comes out in field-id order 1
    // to 16.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SERIAL_NUMBER, new FieldMetaData("serialNumber", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PARENT_CATEGORY_ID, new FieldMetaData("parentCategoryId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.HAS_PRICE, new FieldMetaData("hasPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.GUARANTEE_MONTHS, new FieldMetaData("guaranteeMonths", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PRICE_UNIT, new FieldMetaData("priceUnit", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.IS_ENABLE, new FieldMetaData("isEnable", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CATEGORY_DESCRIPTION, new FieldMetaData("categoryDescription", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PARENT_CATEGORY_NAME, new FieldMetaData("parentCategoryName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PIC_URL, new FieldMetaData("picUrl", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SORT_ORDER, new FieldMetaData("sortOrder", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SORT_ORDER_STR, new FieldMetaData("sortOrderStr", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COMMUNITY_ID, new FieldMetaData("communityId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.REPAIR_SERVICE_CATEGORY_GROUP_ID, new FieldMetaData("repairServiceCategoryGroupId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    // Wrapping the map as unmodifiable keeps later callers from adding or replacing entries in the
    // shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this metadata under the class so Thrift's FieldMetaData lookup by struct class can
    // find it without touching this class directly.
    FieldMetaData.addStructMetaDataMap(TRepairServiceCategoryLevel2.class, metaDataMap);
  }

  /**
   * Leaves every int at 0 with its isset bit clear and every string null, so isSet returns false
   * for all sixteen fields.
   */
  public TRepairServiceCategoryLevel2() {
  }

  /**
   * Marks every int field as set even when the value passed is 0. A string argument passed as null
   * leaves that field unset, since string presence comes only from a non-null value.
   */
  public TRepairServiceCategoryLevel2(
    int categoryId,
    String serialNumber,
    String name,
    int parentCategoryId,
    int hasPrice,
    int guaranteeMonths,
    int price,
    String priceUnit,
    int isEnable,
    String categoryDescription,
    String parentCategoryName,
    String picUrl,
    int sortOrder,
    String sortOrderStr,
    int communityId,
    int repairServiceCategoryGroupId)
  {
    this();
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    this.serialNumber = serialNumber;
    this.name = name;
    this.parentCategoryId = parentCategoryId;
    setParentCategoryIdIsSet(true);
    this.hasPrice = hasPrice;
    setHasPriceIsSet(true);
    this.guaranteeMonths = guaranteeMonths;
    setGuaranteeMonthsIsSet(true);
    this.price = price;
    setPriceIsSet(true);
    this.priceUnit = priceUnit;
    this.isEnable = isEnable;
    setIsEnableIsSet(true);
    this.categoryDescription = categoryDescription;
    this.parentCategoryName = parentCategoryName;
    this.picUrl = picUrl;
    this.sortOrder = sortOrder;
    setSortOrderIsSet(true);
    this.sortOrderStr = sortOrderStr;
    this.communityId = communityId;
    setCommunityIdIsSet(true);
    this.repairServiceCategoryGroupId = repairServiceCategoryGroupId;
    setRepairServiceCategoryGroupIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TRepairServiceCategoryLevel2(TRepairServiceCategoryLevel2 other) {
    // Copying the whole bitfield first carries over the presence of all nine int fields in one
    // step. Strings are immutable, so sharing the same String references gives an independent
    // copy. A null string in the source simply leaves the new field null.
    __isset_bitfield = other.__isset_bitfield;
    this.categoryId = other.categoryId;
    if (other.isSetSerialNumber()) {
      this.serialNumber = other.serialNumber;
    }
    if (other.isSetName()) {
      this.name = other.name;
    }
    this.parentCategoryId = other.parentCategoryId;
    this.hasPrice = other.hasPrice;
    this.guaranteeMonths = other.guaranteeMonths;
    this.price = other.price;
    if (other.isSetPriceUnit()) {
      this.priceUnit = other.priceUnit;
    }
    this.isEnable = other.isEnable;
    if (other.isSetCategoryDescription()) {
      this.categoryDescription = other.categoryDescription;
    }
    if (other.isSetParentCategoryName()) {
      this.parentCategoryName = other.parentCategoryName;
    }
    if (other.isSetPicUrl()) {
      this.picUrl = other.picUrl;
    }
    this.sortOrder = other.sortOrder;
    if (other.isSetSortOrderStr()) {
      this.sortOrderStr = other.sortOrderStr;
    }
    this.communityId = other.communityId;
    this.repairServiceCategoryGroupId = other.repairServiceCategoryGroupId;
  }

  /**
   * Delegates to the copy constructor, so the copy has the same values and the same isset bits as
   * this object.
   */
  public TRepairServiceCategoryLevel2 deepCopy() {
    return new TRepairServiceCategoryLevel2(this);
  }

  @Override
  public void clear() {
    // Returns the object to the state of the default constructor. Both the bit and the value are
    // reset, so after clear each int getter returns 0 and each string getter returns null.
    setCategoryIdIsSet(false);
    this.categoryId = 0;
    this.serialNumber = null;
    this.name = null;
    setParentCategoryIdIsSet(false);
    this.parentCategoryId = 0;
    setHasPriceIsSet(false);
    this.hasPrice = 0;
    setGuaranteeMonthsIsSet(false);
    this.guaranteeMonths = 0;
    setPriceIsSet(false);
    this.price = 0;
    this.priceUnit = null;
    setIsEnableIsSet(false);
    this.isEnable = 0;
    this.categoryDescription = null;
    this.parentCategoryName = null;
    this.picUrl = null;
    setSortOrderIsSet(false);
    this.sortOrder = 0;
    this.sortOrderStr = null;
    setCommunityIdIsSet(false);
    this.communityId = 0;
    setRepairServiceCategoryGroupIdIsSet(false);
    this.repairServiceCategoryGroupId = 0;
  }

  /**
   * Returns the stored value whether or not the field is set; an unset field reads as 0 unless a
   * value was assigned before unsetCategoryId cleared only the bit.
   */
  public int getCategoryId() {
    return this.categoryId;
  }

  /**
   * Setters return this so calls can be chained, for example new
   * TRepairServiceCategoryLevel2().setCategoryId(5).setName("x").
   */
  public TRepairServiceCategoryLevel2 setCategoryId(int categoryId) {
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    return this;
  }

  /**
   * Clears only bit 0; the int value itself stays as it was, and the standard scheme still writes
   * that value because it sends int fields without checking their bits.
   */
  public void unsetCategoryId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CATEGORYID_ISSET_ID);
  }

  /** Returns true if field categoryId is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryId() {
    // Tests bit 0 of the bitfield, so the answer depends only on the flag and never on whether
    // categoryId happens to be 0.
    return EncodingUtils.testBit(__isset_bitfield, __CATEGORYID_ISSET_ID);
  }

  public void setCategoryIdIsSet(boolean value) {
    // Sets or clears bit 0 without touching the other eight bits; for example, a bitfield of 16
    // becomes 17 when value is true.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CATEGORYID_ISSET_ID, value);
  }

  public String getSerialNumber() {
    return this.serialNumber;
  }

  /**
   * Passing null here has the same effect as unsetSerialNumber, because string presence is tested
   * purely by non-null.
   */
  public TRepairServiceCategoryLevel2 setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  public void unsetSerialNumber() {
    this.serialNumber = null;
  }

  /** Returns true if field serialNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetSerialNumber() {
    return this.serialNumber != null;
  }

  /**
   * A true argument does nothing, since a string field can only become set by being given a
   * non-null value; only false has an effect, and it clears the string.
   */
  public void setSerialNumberIsSet(boolean value) {
    if (!value) {
      this.serialNumber = null;
    }
  }

  public String getName() {
    return this.name;
  }

  public TRepairServiceCategoryLevel2 setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  /**
   * Like the other int getters, this returns the stored value without consulting bit 1.
   */
  public int getParentCategoryId() {
    return this.parentCategoryId;
  }

  public TRepairServiceCategoryLevel2 setParentCategoryId(int parentCategoryId) {
    this.parentCategoryId = parentCategoryId;
    setParentCategoryIdIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 (mask 2) only; parentCategoryId keeps its last value.
   */
  public void unsetParentCategoryId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PARENTCATEGORYID_ISSET_ID);
  }

  /** Returns true if field parentCategoryId is set (has been assigned a value) and false otherwise */
  public boolean isSetParentCategoryId() {
    return EncodingUtils.testBit(__isset_bitfield, __PARENTCATEGORYID_ISSET_ID);
  }

  public void setParentCategoryIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PARENTCATEGORYID_ISSET_ID, value);
  }

  public int getHasPrice() {
    return this.hasPrice;
  }

  public TRepairServiceCategoryLevel2 setHasPrice(int hasPrice) {
    this.hasPrice = hasPrice;
    setHasPriceIsSet(true);
    return this;
  }

  /**
   * Clears bit 2 (mask 4) only; the hasPrice value is left as it was.
   */
  public void unsetHasPrice() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HASPRICE_ISSET_ID);
  }

  /** Returns true if field hasPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetHasPrice() {
    return EncodingUtils.testBit(__isset_bitfield, __HASPRICE_ISSET_ID);
  }

  public void setHasPriceIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HASPRICE_ISSET_ID, value);
  }

  public int getGuaranteeMonths() {
    return this.guaranteeMonths;
  }

  public TRepairServiceCategoryLevel2 setGuaranteeMonths(int guaranteeMonths) {
    this.guaranteeMonths = guaranteeMonths;
    setGuaranteeMonthsIsSet(true);
    return this;
  }

  /**
   * Clears bit 3 (mask 8) only; the guaranteeMonths value is left as it was.
   */
  public void unsetGuaranteeMonths() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __GUARANTEEMONTHS_ISSET_ID);
  }

  /** Returns true if field guaranteeMonths is set (has been assigned a value) and false otherwise */
  public boolean isSetGuaranteeMonths() {
    return EncodingUtils.testBit(__isset_bitfield, __GUARANTEEMONTHS_ISSET_ID);
  }

  public void setGuaranteeMonthsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __GUARANTEEMONTHS_ISSET_ID, value);
  }

  public int getPrice() {
    return this.price;
  }

  public TRepairServiceCategoryLevel2 setPrice(int price) {
    this.price = price;
    setPriceIsSet(true);
    return this;
  }

  /**
   * Clears bit 4 (mask 16) only; the price value is left as it was.
   */
  public void unsetPrice() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PRICE_ISSET_ID);
  }

  /** Returns true if field price is set (has been assigned a value) and false otherwise */
  public boolean isSetPrice() {
    return EncodingUtils.testBit(__isset_bitfield, __PRICE_ISSET_ID);
  }

  public void setPriceIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PRICE_ISSET_ID, value);
  }

  public String getPriceUnit() {
    return this.priceUnit;
  }

  public TRepairServiceCategoryLevel2 setPriceUnit(String priceUnit) {
    this.priceUnit = priceUnit;
    return this;
  }

  public void unsetPriceUnit() {
    this.priceUnit = null;
  }

  /** Returns true if field priceUnit is set (has been assigned a value) and false otherwise */
  public boolean isSetPriceUnit() {
    return this.priceUnit != null;
  }

  /**
   * As with the other string fields, only false has an effect here, and it clears priceUnit to
   * null.
   */
  public void setPriceUnitIsSet(boolean value) {
    if (!value) {
      this.priceUnit = null;
    }
  }

  public int getIsEnable() {
    return this.isEnable;
  }

  public TRepairServiceCategoryLevel2 setIsEnable(int isEnable) {
    this.isEnable = isEnable;
    setIsEnableIsSet(true);
    return this;
  }

  /**
   * Clears bit 5 (mask 32) only; the isEnable value is left as it was.
   */
  public void unsetIsEnable() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISENABLE_ISSET_ID);
  }

  /** Returns true if field isEnable is set (has been assigned a value) and false otherwise */
  public boolean isSetIsEnable() {
    return EncodingUtils.testBit(__isset_bitfield, __ISENABLE_ISSET_ID);
  }

  public void setIsEnableIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISENABLE_ISSET_ID, value);
  }

  public String getCategoryDescription() {
    return this.categoryDescription;
  }

  public TRepairServiceCategoryLevel2 setCategoryDescription(String categoryDescription) {
    this.categoryDescription = categoryDescription;
    return this;
  }

  public void unsetCategoryDescription() {
    this.categoryDescription = null;
  }

  /** Returns true if field categoryDescription is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryDescription() {
    return this.categoryDescription != null;
  }

  public void setCategoryDescriptionIsSet(boolean value) {
    if (!value) {
      this.categoryDescription = null;
    }
  }

  public String getParentCategoryName() {
    return this.parentCategoryName;
  }

  public TRepairServiceCategoryLevel2 setParentCategoryName(String parentCategoryName) {
    this.parentCategoryName = parentCategoryName;
    return this;
  }

  public void unsetParentCategoryName() {
    this.parentCategoryName = null;
  }

  /** Returns true if field parentCategoryName is set (has been assigned a value) and false otherwise */
  public boolean isSetParentCategoryName() {
    return this.parentCategoryName != null;
  }

  public void setParentCategoryNameIsSet(boolean value) {
    if (!value) {
      this.parentCategoryName = null;
    }
  }

  public String getPicUrl() {
    return this.picUrl;
  }

  public TRepairServiceCategoryLevel2 setPicUrl(String picUrl) {
    this.picUrl = picUrl;
    return this;
  }

  public void unsetPicUrl() {
    this.picUrl = null;
  }

  /** Returns true if field picUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetPicUrl() {
    return this.picUrl != null;
  }

  public void setPicUrlIsSet(boolean value) {
    if (!value) {
      this.picUrl = null;
    }
  }

  public int getSortOrder() {
    return this.sortOrder;
  }

  public TRepairServiceCategoryLevel2 setSortOrder(int sortOrder) {
    this.sortOrder = sortOrder;
    setSortOrderIsSet(true);
    return this;
  }

  /**
   * Clears bit 6 (mask 64) only; the sortOrder value is left as it was.
   */
  public void unsetSortOrder() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SORTORDER_ISSET_ID);
  }

  /** Returns true if field sortOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetSortOrder() {
    return EncodingUtils.testBit(__isset_bitfield, __SORTORDER_ISSET_ID);
  }

  public void setSortOrderIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SORTORDER_ISSET_ID, value);
  }

  public String getSortOrderStr() {
    return this.sortOrderStr;
  }

  public TRepairServiceCategoryLevel2 setSortOrderStr(String sortOrderStr) {
    this.sortOrderStr = sortOrderStr;
    return this;
  }

  public void unsetSortOrderStr() {
    this.sortOrderStr = null;
  }

  /** Returns true if field sortOrderStr is set (has been assigned a value) and false otherwise */
  public boolean isSetSortOrderStr() {
    return this.sortOrderStr != null;
  }

  public void setSortOrderStrIsSet(boolean value) {
    if (!value) {
      this.sortOrderStr = null;
    }
  }

  public int getCommunityId() {
    return this.communityId;
  }

  public TRepairServiceCategoryLevel2 setCommunityId(int communityId) {
    this.communityId = communityId;
    setCommunityIdIsSet(true);
    return this;
  }

  /**
   * Clears bit 7 (mask 128) only; the communityId value is left as it was.
   */
  public void unsetCommunityId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COMMUNITYID_ISSET_ID);
  }

  /** Returns true if field communityId is set (has been assigned a value) and false otherwise */
  public boolean isSetCommunityId() {
    return EncodingUtils.testBit(__isset_bitfield, __COMMUNITYID_ISSET_ID);
  }

  public void setCommunityIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMMUNITYID_ISSET_ID, value);
  }

  public int getRepairServiceCategoryGroupId() {
    return this.repairServiceCategoryGroupId;
  }

  public TRepairServiceCategoryLevel2 setRepairServiceCategoryGroupId(int repairServiceCategoryGroupId) {
    this.repairServiceCategoryGroupId = repairServiceCategoryGroupId;
    setRepairServiceCategoryGroupIdIsSet(true);
    return this;
  }

  /**
   * Clears bit 8 (mask 256), the highest bit in use; the repairServiceCategoryGroupId value is
   * left as it was.
   */
  public void unsetRepairServiceCategoryGroupId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REPAIRSERVICECATEGORYGROUPID_ISSET_ID);
  }

  /** Returns true if field repairServiceCategoryGroupId is set (has been assigned a value) and false otherwise */
  public boolean isSetRepairServiceCategoryGroupId() {
    return EncodingUtils.testBit(__isset_bitfield, __REPAIRSERVICECATEGORYGROUPID_ISSET_ID);
  }

  public void setRepairServiceCategoryGroupIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REPAIRSERVICECATEGORYGROUPID_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by field constant. A null value unsets the field. Otherwise int fields
   * require an Integer, which is unboxed, so any other type throws ClassCastException, and string
   * fields require a String. A null field argument makes the switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CATEGORY_ID:
      if (value == null) {
        unsetCategoryId();
      } else {
        setCategoryId((Integer)value);
      }
      break;

    case SERIAL_NUMBER:
      if (value == null) {
        unsetSerialNumber();
      } else {
        setSerialNumber((String)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case PARENT_CATEGORY_ID:
      if (value == null) {
        unsetParentCategoryId();
      } else {
        setParentCategoryId((Integer)value);
      }
      break;

    case HAS_PRICE:
      if (value == null) {
        unsetHasPrice();
      } else {
        setHasPrice((Integer)value);
      }
      break;

    case GUARANTEE_MONTHS:
      if (value == null) {
        unsetGuaranteeMonths();
      } else {
        setGuaranteeMonths((Integer)value);
      }
      break;

    case PRICE:
      if (value == null) {
        unsetPrice();
      } else {
        setPrice((Integer)value);
      }
      break;

    case PRICE_UNIT:
      if (value == null) {
        unsetPriceUnit();
      } else {
        setPriceUnit((String)value);
      }
      break;

    case IS_ENABLE:
      if (value == null) {
        unsetIsEnable();
      } else {
        setIsEnable((Integer)value);
      }
      break;

    case CATEGORY_DESCRIPTION:
      if (value == null) {
        unsetCategoryDescription();
      } else {
        setCategoryDescription((String)value);
      }
      break;

    case PARENT_CATEGORY_NAME:
      if (value == null) {
        unsetParentCategoryName();
      } else {
        setParentCategoryName((String)value);
      }
      break;

    case PIC_URL:
      if (value == null) {
        unsetPicUrl();
      } else {
        setPicUrl((String)value);
      }
      break;

    case SORT_ORDER:
      if (value == null) {
        unsetSortOrder();
      } else {
        setSortOrder((Integer)value);
      }
      break;

    case SORT_ORDER_STR:
      if (value == null) {
        unsetSortOrderStr();
      } else {
        setSortOrderStr((String)value);
      }
      break;

    case COMMUNITY_ID:
      if (value == null) {
        unsetCommunityId();
      } else {
        setCommunityId((Integer)value);
      }
      break;

    case REPAIR_SERVICE_CATEGORY_GROUP_ID:
      if (value == null) {
        unsetRepairServiceCategoryGroupId();
      } else {
        setRepairServiceCategoryGroupId((Integer)value);
      }
      break;

    }
  }

  /**
   * Generic getter that boxes int fields with Integer.valueOf and returns strings as stored,
   * possibly null. An int is returned even when its bit is clear, so callers who need presence
   * must ask isSet.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CATEGORY_ID:
      return Integer.valueOf(getCategoryId());

    case SERIAL_NUMBER:
      return getSerialNumber();

    case NAME:
      return getName();

    case PARENT_CATEGORY_ID:
      return Integer.valueOf(getParentCategoryId());

    case HAS_PRICE:
      return Integer.valueOf(getHasPrice());

    case GUARANTEE_MONTHS:
      return Integer.valueOf(getGuaranteeMonths());

    case PRICE:
      return Integer.valueOf(getPrice());

    case PRICE_UNIT:
      return getPriceUnit();

    case IS_ENABLE:
      return Integer.valueOf(getIsEnable());

    case CATEGORY_DESCRIPTION:
      return getCategoryDescription();

    case PARENT_CATEGORY_NAME:
      return getParentCategoryName();

    case PIC_URL:
      return getPicUrl();

    case SORT_ORDER:
      return Integer.valueOf(getSortOrder());

    case SORT_ORDER_STR:
      return getSortOrderStr();

    case COMMUNITY_ID:
      return Integer.valueOf(getCommunityId());

    case REPAIR_SERVICE_CATEGORY_GROUP_ID:
      return Integer.valueOf(getRepairServiceCategoryGroupId());

    }
    // Reached only if a _Fields constant has no case above, since every current constant returns
    // from the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch, which would
    // otherwise fail with NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CATEGORY_ID:
      return isSetCategoryId();
    case SERIAL_NUMBER:
      return isSetSerialNumber();
    case NAME:
      return isSetName();
    case PARENT_CATEGORY_ID:
      return isSetParentCategoryId();
    case HAS_PRICE:
      return isSetHasPrice();
    case GUARANTEE_MONTHS:
      return isSetGuaranteeMonths();
    case PRICE:
      return isSetPrice();
    case PRICE_UNIT:
      return isSetPriceUnit();
    case IS_ENABLE:
      return isSetIsEnable();
    case CATEGORY_DESCRIPTION:
      return isSetCategoryDescription();
    case PARENT_CATEGORY_NAME:
      return isSetParentCategoryName();
    case PIC_URL:
      return isSetPicUrl();
    case SORT_ORDER:
      return isSetSortOrder();
    case SORT_ORDER_STR:
      return isSetSortOrderStr();
    case COMMUNITY_ID:
      return isSetCommunityId();
    case REPAIR_SERVICE_CATEGORY_GROUP_ID:
      return isSetRepairServiceCategoryGroupId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any object; anything that is not this struct type, including null, is unequal, and
    // matching objects go to the typed overload.
    if (that == null)
      return false;
    if (that instanceof TRepairServiceCategoryLevel2)
      return this.equals((TRepairServiceCategoryLevel2)that);
    return false;
  }

  /**
   * Compares all sixteen fields in id order and stops at the first difference. For ints the
   * present flags are fixed to true, so only the values are compared and the isset bits play no
   * part. For strings, two nulls match, one null and one non-null differ, and two non-nulls are
   * compared with String.equals.
   */
  public boolean equals(TRepairServiceCategoryLevel2 that) {
    if (that == null)
      return false;

    // With both flags true, the outer test always passes and the inner presence check never fails,
    // leaving only the value comparison to decide.
    boolean this_present_categoryId = true;
    boolean that_present_categoryId = true;
    if (this_present_categoryId || that_present_categoryId) {
      if (!(this_present_categoryId && that_present_categoryId))
        return false;
      if (this.categoryId != that.categoryId)
        return false;
    }

    // Presence here is the string being non-null; the null check on the next lines keeps the
    // equals call from running on a null receiver.
    boolean this_present_serialNumber = true && this.isSetSerialNumber();
    boolean that_present_serialNumber = true && that.isSetSerialNumber();
    if (this_present_serialNumber || that_present_serialNumber) {
      if (!(this_present_serialNumber && that_present_serialNumber))
        return false;
      if (!this.serialNumber.equals(that.serialNumber))
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_parentCategoryId = true;
    boolean that_present_parentCategoryId = true;
    if (this_present_parentCategoryId || that_present_parentCategoryId) {
      if (!(this_present_parentCategoryId && that_present_parentCategoryId))
        return false;
      if (this.parentCategoryId != that.parentCategoryId)
        return false;
    }

    boolean this_present_hasPrice = true;
    boolean that_present_hasPrice = true;
    if (this_present_hasPrice || that_present_hasPrice) {
      if (!(this_present_hasPrice && that_present_hasPrice))
        return false;
      if (this.hasPrice != that.hasPrice)
        return false;
    }

    boolean this_present_guaranteeMonths = true;
    boolean that_present_guaranteeMonths = true;
    if (this_present_guaranteeMonths || that_present_guaranteeMonths) {
      if (!(this_present_guaranteeMonths && that_present_guaranteeMonths))
        return false;
      if (this.guaranteeMonths != that.guaranteeMonths)
        return false;
    }

    boolean this_present_price = true;
    boolean that_present_price = true;
    if (this_present_price || that_present_price) {
      if (!(this_present_price && that_present_price))
        return false;
      if (this.price != that.price)
        return false;
    }

    boolean this_present_priceUnit = true && this.isSetPriceUnit();
    boolean that_present_priceUnit = true && that.isSetPriceUnit();
    if (this_present_priceUnit || that_present_priceUnit) {
      if (!(this_present_priceUnit && that_present_priceUnit))
        return false;
      if (!this.priceUnit.equals(that.priceUnit))
        return false;
    }

    boolean this_present_isEnable = true;
    boolean that_present_isEnable = true;
    if (this_present_isEnable || that_present_isEnable) {
      if (!(this_present_isEnable && that_present_isEnable))
        return false;
      if (this.isEnable != that.isEnable)
        return false;
    }

    boolean this_present_categoryDescription = true && this.isSetCategoryDescription();
    boolean that_present_categoryDescription = true && that.isSetCategoryDescription();
    if (this_present_categoryDescription || that_present_categoryDescription) {
      if (!(this_present_categoryDescription && that_present_categoryDescription))
        return false;
      if (!this.categoryDescription.equals(that.categoryDescription))
        return false;
    }

    boolean this_present_parentCategoryName = true && this.isSetParentCategoryName();
    boolean that_present_parentCategoryName = true && that.isSetParentCategoryName();
    if (this_present_parentCategoryName || that_present_parentCategoryName) {
      if (!(this_present_parentCategoryName && that_present_parentCategoryName))
        return false;
      if (!this.parentCategoryName.equals(that.parentCategoryName))
        return false;
    }

    boolean this_present_picUrl = true && this.isSetPicUrl();
    boolean that_present_picUrl = true && that.isSetPicUrl();
    if (this_present_picUrl || that_present_picUrl) {
      if (!(this_present_picUrl && that_present_picUrl))
        return false;
      if (!this.picUrl.equals(that.picUrl))
        return false;
    }

    boolean this_present_sortOrder = true;
    boolean that_present_sortOrder = true;
    if (this_present_sortOrder || that_present_sortOrder) {
      if (!(this_present_sortOrder && that_present_sortOrder))
        return false;
      if (this.sortOrder != that.sortOrder)
        return false;
    }

    boolean this_present_sortOrderStr = true && this.isSetSortOrderStr();
    boolean that_present_sortOrderStr = true && that.isSetSortOrderStr();
    if (this_present_sortOrderStr || that_present_sortOrderStr) {
      if (!(this_present_sortOrderStr && that_present_sortOrderStr))
        return false;
      if (!this.sortOrderStr.equals(that.sortOrderStr))
        return false;
    }

    boolean this_present_communityId = true;
    boolean that_present_communityId = true;
    if (this_present_communityId || that_present_communityId) {
      if (!(this_present_communityId && that_present_communityId))
        return false;
      if (this.communityId != that.communityId)
        return false;
    }

    boolean this_present_repairServiceCategoryGroupId = true;
    boolean that_present_repairServiceCategoryGroupId = true;
    if (this_present_repairServiceCategoryGroupId || that_present_repairServiceCategoryGroupId) {
      if (!(this_present_repairServiceCategoryGroupId && that_present_repairServiceCategoryGroupId))
        return false;
      if (this.repairServiceCategoryGroupId != that.repairServiceCategoryGroupId)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list holding, for each field in id order, a presence Boolean followed by the value
    // when present, then hashes the list. Int fields always add true and their value and ignore
    // the isset bits, matching what equals compares, so objects that are equal get equal hashes.
    List<Object> list = new ArrayList<Object>();

    boolean present_categoryId = true;
    list.add(present_categoryId);
    if (present_categoryId)
      list.add(categoryId);

    // An unset string adds only false and no value, so a null serialNumber and a non-null one put
    // different element counts into the list.
    boolean present_serialNumber = true && (isSetSerialNumber());
    list.add(present_serialNumber);
    if (present_serialNumber)
      list.add(serialNumber);

    boolean present_name = true && (isSetName());
    list.add(present_name);
    if (present_name)
      list.add(name);

    boolean present_parentCategoryId = true;
    list.add(present_parentCategoryId);
    if (present_parentCategoryId)
      list.add(parentCategoryId);

    boolean present_hasPrice = true;
    list.add(present_hasPrice);
    if (present_hasPrice)
      list.add(hasPrice);

    boolean present_guaranteeMonths = true;
    list.add(present_guaranteeMonths);
    if (present_guaranteeMonths)
      list.add(guaranteeMonths);

    boolean present_price = true;
    list.add(present_price);
    if (present_price)
      list.add(price);

    boolean present_priceUnit = true && (isSetPriceUnit());
    list.add(present_priceUnit);
    if (present_priceUnit)
      list.add(priceUnit);

    boolean present_isEnable = true;
    list.add(present_isEnable);
    if (present_isEnable)
      list.add(isEnable);

    boolean present_categoryDescription = true && (isSetCategoryDescription());
    list.add(present_categoryDescription);
    if (present_categoryDescription)
      list.add(categoryDescription);

    boolean present_parentCategoryName = true && (isSetParentCategoryName());
    list.add(present_parentCategoryName);
    if (present_parentCategoryName)
      list.add(parentCategoryName);

    boolean present_picUrl = true && (isSetPicUrl());
    list.add(present_picUrl);
    if (present_picUrl)
      list.add(picUrl);

    boolean present_sortOrder = true;
    list.add(present_sortOrder);
    if (present_sortOrder)
      list.add(sortOrder);

    boolean present_sortOrderStr = true && (isSetSortOrderStr());
    list.add(present_sortOrderStr);
    if (present_sortOrderStr)
      list.add(sortOrderStr);

    boolean present_communityId = true;
    list.add(present_communityId);
    if (present_communityId)
      list.add(communityId);

    boolean present_repairServiceCategoryGroupId = true;
    list.add(present_repairServiceCategoryGroupId);
    if (present_repairServiceCategoryGroupId)
      list.add(repairServiceCategoryGroupId);

    // List.hashCode folds the elements in order as 31 times the running hash plus each element's
    // hash, so the same values in different fields generally give different results.
    return list.hashCode();
  }

  @Override
  public int compareTo(TRepairServiceCategoryLevel2 other) {
    // Objects of different runtime classes are ordered by their class names, so the field
    // comparisons below run only for two objects of exactly this class.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Each field is first ordered by presence: Boolean false sorts before true, so an object with
    // categoryId unset returns -1 against one that has it set. The values are compared only when
    // both sides are set, and the first nonzero result decides the order.
    lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(other.isSetCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryId()) {
      // Numeric comparison of the two ints; a negative result means this categoryId is smaller.
      lastComparison = TBaseHelper.compareTo(this.categoryId, other.categoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSerialNumber()).compareTo(other.isSetSerialNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSerialNumber()) {
      // Both strings are non-null at this point, because the presence comparison above returned
      // early unless both sides are set.
      lastComparison = TBaseHelper.compareTo(this.serialNumber, other.serialNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentCategoryId()).compareTo(other.isSetParentCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentCategoryId()) {
      lastComparison = TBaseHelper.compareTo(this.parentCategoryId, other.parentCategoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHasPrice()).compareTo(other.isSetHasPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasPrice()) {
      lastComparison = TBaseHelper.compareTo(this.hasPrice, other.hasPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGuaranteeMonths()).compareTo(other.isSetGuaranteeMonths());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGuaranteeMonths()) {
      lastComparison = TBaseHelper.compareTo(this.guaranteeMonths, other.guaranteeMonths);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrice()) {
      lastComparison = TBaseHelper.compareTo(this.price, other.price);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPriceUnit()).compareTo(other.isSetPriceUnit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPriceUnit()) {
      lastComparison = TBaseHelper.compareTo(this.priceUnit, other.priceUnit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsEnable()).compareTo(other.isSetIsEnable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsEnable()) {
      lastComparison = TBaseHelper.compareTo(this.isEnable, other.isEnable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryDescription()).compareTo(other.isSetCategoryDescription());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryDescription()) {
      lastComparison = TBaseHelper.compareTo(this.categoryDescription, other.categoryDescription);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentCategoryName()).compareTo(other.isSetParentCategoryName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentCategoryName()) {
      lastComparison = TBaseHelper.compareTo(this.parentCategoryName, other.parentCategoryName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPicUrl()).compareTo(other.isSetPicUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPicUrl()) {
      lastComparison = TBaseHelper.compareTo(this.picUrl, other.picUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSortOrder()).compareTo(other.isSetSortOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSortOrder()) {
      lastComparison = TBaseHelper.compareTo(this.sortOrder, other.sortOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSortOrderStr()).compareTo(other.isSetSortOrderStr());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSortOrderStr()) {
      lastComparison = TBaseHelper.compareTo(this.sortOrderStr, other.sortOrderStr);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommunityId()).compareTo(other.isSetCommunityId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommunityId()) {
      lastComparison = TBaseHelper.compareTo(this.communityId, other.communityId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRepairServiceCategoryGroupId()).compareTo(other.isSetRepairServiceCategoryGroupId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRepairServiceCategoryGroupId()) {
      lastComparison = TBaseHelper.compareTo(this.repairServiceCategoryGroupId, other.repairServiceCategoryGroupId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field matched in both presence and value, so the objects sort as equal.
    return 0;
  }

  /**
   * Delegates to _Fields.findByThriftId, so an unknown id returns null instead of throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Takes a fresh scheme from the factory that matches the protocol and fills this object in
   * place. Fields absent from the input keep their current values and bits, so reading into a
   * reused object can mix old and new data unless clear is called first.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same scheme lookup as read; the scheme chosen decides whether unset int fields are
   * written, since the standard scheme always writes them and the tuple scheme skips them.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Produces text like TRepairServiceCategoryLevel2(categoryId:5, serialNumber:null, name:x,
    // ...), listing all sixteen fields in id order. Null strings print as "null", and ints print
    // their value whether set or not.
    StringBuilder sb = new StringBuilder("TRepairServiceCategoryLevel2(");
    boolean first = true;

    sb.append("categoryId:");
    sb.append(this.categoryId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("serialNumber:");
    if (this.serialNumber == null) {
      sb.append("null");
    } else {
      sb.append(this.serialNumber);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("parentCategoryId:");
    sb.append(this.parentCategoryId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("hasPrice:");
    sb.append(this.hasPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("guaranteeMonths:");
    sb.append(this.guaranteeMonths);
    first = false;
    if (!first) sb.append(", ");
    sb.append("price:");
    sb.append(this.price);
    first = false;
    if (!first) sb.append(", ");
    sb.append("priceUnit:");
    if (this.priceUnit == null) {
      sb.append("null");
    } else {
      sb.append(this.priceUnit);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("isEnable:");
    sb.append(this.isEnable);
    first = false;
    if (!first) sb.append(", ");
    sb.append("categoryDescription:");
    if (this.categoryDescription == null) {
      sb.append("null");
    } else {
      sb.append(this.categoryDescription);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("parentCategoryName:");
    if (this.parentCategoryName == null) {
      sb.append("null");
    } else {
      sb.append(this.parentCategoryName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("picUrl:");
    if (this.picUrl == null) {
      sb.append("null");
    } else {
      sb.append(this.picUrl);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("sortOrder:");
    sb.append(this.sortOrder);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sortOrderStr:");
    if (this.sortOrderStr == null) {
      sb.append("null");
    } else {
      sb.append(this.sortOrderStr);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("communityId:");
    sb.append(this.communityId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("repairServiceCategoryGroupId:");
    sb.append(this.repairServiceCategoryGroupId);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check; the standard scheme calls this before
   * writing and after reading, and the tuple scheme never calls it.
   */
  public void validate() throws TException {
    // no required fields to check
  }

  /**
   * Java serialization writes the struct in Thrift compact form over the object stream instead of
   * the default field-by-field form. A TException is wrapped in IOException, as ObjectOutputStream
   * expects.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads the compact form written by writeObject; a TException is rethrown wrapped in
   * IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization does not run the default constructor, so reset the isset flags here
      __isset_bitfield = 0;
      // The stream must hold exactly what writeObject produced, because the compact reader
      // consumes fields until it reaches the stop marker.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Builds a new standard scheme on every getScheme call, so read and write never share reader
   * state between calls.
   */
  private static class TRepairServiceCategoryLevel2StandardSchemeFactory implements SchemeFactory {
    public TRepairServiceCategoryLevel2StandardScheme getScheme() {
      return new TRepairServiceCategoryLevel2StandardScheme();
    }
  }

  /**
   * Tagged-field encoding: every field carries its id and type, which lets the reader skip fields
   * it does not know or whose type does not match.
   */
  private static class TRepairServiceCategoryLevel2StandardScheme extends StandardScheme<TRepairServiceCategoryLevel2> {

    /**
     * Loops over field headers until the STOP type. Each id is matched in the switch and its type
     * checked; a known id arriving with the wrong type, or any id outside 1 to 16, is skipped with
     * TProtocolUtil.skip. For example, field 1 sent as a STRING is skipped and leaves categoryId
     * unchanged.
     */
    public void read(TProtocol iprot, TRepairServiceCategoryLevel2 struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CATEGORY_ID
            if (schemeField.type == TType.I32) {
              // Storing the value and then setting bit 0 keeps isSetCategoryId true for a field
              // that actually arrived, even when its value is 0.
              struct.categoryId = iprot.readI32();
              struct.setCategoryIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SERIAL_NUMBER
            if (schemeField.type == TType.STRING) {
              struct.serialNumber = iprot.readString();
              // This call is a no-op for strings; the non-null assignment above is what makes
              // serialNumber count as set.
              struct.setSerialNumberIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // NAME
            if (schemeField.type == TType.STRING) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PARENT_CATEGORY_ID
            if (schemeField.type == TType.I32) {
              struct.parentCategoryId = iprot.readI32();
              struct.setParentCategoryIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // HAS_PRICE
            if (schemeField.type == TType.I32) {
              struct.hasPrice = iprot.readI32();
              struct.setHasPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // GUARANTEE_MONTHS
            if (schemeField.type == TType.I32) {
              struct.guaranteeMonths = iprot.readI32();
              struct.setGuaranteeMonthsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PRICE
            if (schemeField.type == TType.I32) {
              struct.price = iprot.readI32();
              struct.setPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // PRICE_UNIT
            if (schemeField.type == TType.STRING) {
              struct.priceUnit = iprot.readString();
              struct.setPriceUnitIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // IS_ENABLE
            if (schemeField.type == TType.I32) {
              struct.isEnable = iprot.readI32();
              struct.setIsEnableIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // CATEGORY_DESCRIPTION
            if (schemeField.type == TType.STRING) {
              struct.categoryDescription = iprot.readString();
              struct.setCategoryDescriptionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // PARENT_CATEGORY_NAME
            if (schemeField.type == TType.STRING) {
              struct.parentCategoryName = iprot.readString();
              struct.setParentCategoryNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // PIC_URL
            if (schemeField.type == TType.STRING) {
              struct.picUrl = iprot.readString();
              struct.setPicUrlIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // SORT_ORDER
            if (schemeField.type == TType.I32) {
              struct.sortOrder = iprot.readI32();
              struct.setSortOrderIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // SORT_ORDER_STR
            if (schemeField.type == TType.STRING) {
              struct.sortOrderStr = iprot.readString();
              struct.setSortOrderStrIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // COMMUNITY_ID
            if (schemeField.type == TType.I32) {
              struct.communityId = iprot.readI32();
              struct.setCommunityIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // REPAIR_SERVICE_CATEGORY_GROUP_ID
            if (schemeField.type == TType.I32) {
              struct.repairServiceCategoryGroupId = iprot.readI32();
              struct.setRepairServiceCategoryGroupIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this struct does not define are consumed and discarded, so a peer that sends extra
          // fields does not break the read.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, to keep the protocol's framing in step
        // before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is read; it checks nothing, so a struct missing any or all
      // fields is accepted.
      struct.validate();
    }

    /**
     * Writes fields in ascending id order. The nine int fields are written every time, even when
     * their bits are clear, and the seven strings only when non-null. writeFieldStop ends the
     * struct, which is the marker the reader's loop waits for.
     */
    public void write(TProtocol oprot, TRepairServiceCategoryLevel2 struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // No isset check here: an unset categoryId still goes out with its current value, usually 0,
      // and the reader will then mark it as set.
      oprot.writeFieldBegin(CATEGORY_ID_FIELD_DESC);
      oprot.writeI32(struct.categoryId);
      oprot.writeFieldEnd();
      // Null strings are left out entirely, so the reader leaves that field as it already was.
      if (struct.serialNumber != null) {
        oprot.writeFieldBegin(SERIAL_NUMBER_FIELD_DESC);
        oprot.writeString(struct.serialNumber);
        oprot.writeFieldEnd();
      }
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PARENT_CATEGORY_ID_FIELD_DESC);
      oprot.writeI32(struct.parentCategoryId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(HAS_PRICE_FIELD_DESC);
      oprot.writeI32(struct.hasPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GUARANTEE_MONTHS_FIELD_DESC);
      oprot.writeI32(struct.guaranteeMonths);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PRICE_FIELD_DESC);
      oprot.writeI32(struct.price);
      oprot.writeFieldEnd();
      if (struct.priceUnit != null) {
        oprot.writeFieldBegin(PRICE_UNIT_FIELD_DESC);
        oprot.writeString(struct.priceUnit);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(IS_ENABLE_FIELD_DESC);
      oprot.writeI32(struct.isEnable);
      oprot.writeFieldEnd();
      if (struct.categoryDescription != null) {
        oprot.writeFieldBegin(CATEGORY_DESCRIPTION_FIELD_DESC);
        oprot.writeString(struct.categoryDescription);
        oprot.writeFieldEnd();
      }
      if (struct.parentCategoryName != null) {
        oprot.writeFieldBegin(PARENT_CATEGORY_NAME_FIELD_DESC);
        oprot.writeString(struct.parentCategoryName);
        oprot.writeFieldEnd();
      }
      if (struct.picUrl != null) {
        oprot.writeFieldBegin(PIC_URL_FIELD_DESC);
        oprot.writeString(struct.picUrl);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SORT_ORDER_FIELD_DESC);
      oprot.writeI32(struct.sortOrder);
      oprot.writeFieldEnd();
      if (struct.sortOrderStr != null) {
        oprot.writeFieldBegin(SORT_ORDER_STR_FIELD_DESC);
        oprot.writeString(struct.sortOrderStr);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(COMMUNITY_ID_FIELD_DESC);
      oprot.writeI32(struct.communityId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REPAIR_SERVICE_CATEGORY_GROUP_ID_FIELD_DESC);
      oprot.writeI32(struct.repairServiceCategoryGroupId);
      oprot.writeFieldEnd();
      // The stop marker tells the reader's loop that no more fields follow.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Builds a new tuple scheme on every getScheme call.
   */
  private static class TRepairServiceCategoryLevel2TupleSchemeFactory implements SchemeFactory {
    public TRepairServiceCategoryLevel2TupleScheme getScheme() {
      return new TRepairServiceCategoryLevel2TupleScheme();
    }
  }

  /**
   * Compact encoding with no field headers. Writer and reader must agree on the same sixteen
   * fields in the same order, because position alone identifies each value; bit i of the mask
   * stands for field id i + 1.
   */
  private static class TRepairServiceCategoryLevel2TupleScheme extends TupleScheme<TRepairServiceCategoryLevel2> {

    @Override
    public void write(TProtocol prot, TRepairServiceCategoryLevel2 struct) throws TException {
      // The cast assumes this scheme is reached only through a TTupleProtocol; any other protocol
      // type here throws ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Presence mask built from the isSet methods. For example, with only categoryId and name
      // set, bits 0 and 2 are on and just those two values follow. Unlike the standard scheme, int
      // fields with clear bits are not sent.
      BitSet optionals = new BitSet();
      if (struct.isSetCategoryId()) {
        optionals.set(0);
      }
      if (struct.isSetSerialNumber()) {
        optionals.set(1);
      }
      if (struct.isSetName()) {
        optionals.set(2);
      }
      if (struct.isSetParentCategoryId()) {
        optionals.set(3);
      }
      if (struct.isSetHasPrice()) {
        optionals.set(4);
      }
      if (struct.isSetGuaranteeMonths()) {
        optionals.set(5);
      }
      if (struct.isSetPrice()) {
        optionals.set(6);
      }
      if (struct.isSetPriceUnit()) {
        optionals.set(7);
      }
      if (struct.isSetIsEnable()) {
        optionals.set(8);
      }
      if (struct.isSetCategoryDescription()) {
        optionals.set(9);
      }
      if (struct.isSetParentCategoryName()) {
        optionals.set(10);
      }
      if (struct.isSetPicUrl()) {
        optionals.set(11);
      }
      if (struct.isSetSortOrder()) {
        optionals.set(12);
      }
      if (struct.isSetSortOrderStr()) {
        optionals.set(13);
      }
      if (struct.isSetCommunityId()) {
        optionals.set(14);
      }
      if (struct.isSetRepairServiceCategoryGroupId()) {
        optionals.set(15);
      }
      // Writes the mask with a fixed width of 16 bits, which must match the width the reader
      // passes to readBitSet.
      oprot.writeBitSet(optionals, 16);
      // Values follow in the same order as the bits, and only for set fields; read consumes them
      // in exactly this order, so reordering either side would shift every later value.
      if (struct.isSetCategoryId()) {
        oprot.writeI32(struct.categoryId);
      }
      if (struct.isSetSerialNumber()) {
        oprot.writeString(struct.serialNumber);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetParentCategoryId()) {
        oprot.writeI32(struct.parentCategoryId);
      }
      if (struct.isSetHasPrice()) {
        oprot.writeI32(struct.hasPrice);
      }
      if (struct.isSetGuaranteeMonths()) {
        oprot.writeI32(struct.guaranteeMonths);
      }
      if (struct.isSetPrice()) {
        oprot.writeI32(struct.price);
      }
      if (struct.isSetPriceUnit()) {
        oprot.writeString(struct.priceUnit);
      }
      if (struct.isSetIsEnable()) {
        oprot.writeI32(struct.isEnable);
      }
      if (struct.isSetCategoryDescription()) {
        oprot.writeString(struct.categoryDescription);
      }
      if (struct.isSetParentCategoryName()) {
        oprot.writeString(struct.parentCategoryName);
      }
      if (struct.isSetPicUrl()) {
        oprot.writeString(struct.picUrl);
      }
      if (struct.isSetSortOrder()) {
        oprot.writeI32(struct.sortOrder);
      }
      if (struct.isSetSortOrderStr()) {
        oprot.writeString(struct.sortOrderStr);
      }
      if (struct.isSetCommunityId()) {
        oprot.writeI32(struct.communityId);
      }
      if (struct.isSetRepairServiceCategoryGroupId()) {
        oprot.writeI32(struct.repairServiceCategoryGroupId);
      }
    }

    @Override
    public void read(TProtocol prot, TRepairServiceCategoryLevel2 struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 16-bit mask, then one value for each bit that is on, in ascending bit order.
      BitSet incoming = iprot.readBitSet(16);
      // A clear bit leaves that field untouched, keeping any value and isset bit the object
      // already had.
      if (incoming.get(0)) {
        // Setting the bit after the value keeps categoryId marked present, so a later write
        // through either scheme sends it again.
        struct.categoryId = iprot.readI32();
        struct.setCategoryIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.serialNumber = iprot.readString();
        struct.setSerialNumberIsSet(true);
      }
      if (incoming.get(2)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.parentCategoryId = iprot.readI32();
        struct.setParentCategoryIdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.hasPrice = iprot.readI32();
        struct.setHasPriceIsSet(true);
      }
      if (incoming.get(5)) {
        struct.guaranteeMonths = iprot.readI32();
        struct.setGuaranteeMonthsIsSet(true);
      }
      if (incoming.get(6)) {
        struct.price = iprot.readI32();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(7)) {
        struct.priceUnit = iprot.readString();
        struct.setPriceUnitIsSet(true);
      }
      if (incoming.get(8)) {
        struct.isEnable = iprot.readI32();
        struct.setIsEnableIsSet(true);
      }
      if (incoming.get(9)) {
        struct.categoryDescription = iprot.readString();
        struct.setCategoryDescriptionIsSet(true);
      }
      if (incoming.get(10)) {
        struct.parentCategoryName = iprot.readString();
        struct.setParentCategoryNameIsSet(true);
      }
      if (incoming.get(11)) {
        struct.picUrl = iprot.readString();
        struct.setPicUrlIsSet(true);
      }
      if (incoming.get(12)) {
        struct.sortOrder = iprot.readI32();
        struct.setSortOrderIsSet(true);
      }
      if (incoming.get(13)) {
        struct.sortOrderStr = iprot.readString();
        struct.setSortOrderStrIsSet(true);
      }
      if (incoming.get(14)) {
        struct.communityId = iprot.readI32();
        struct.setCommunityIdIsSet(true);
      }
      if (incoming.get(15)) {
        struct.repairServiceCategoryGroupId = iprot.readI32();
        struct.setRepairServiceCategoryGroupIdIsSet(true);
      }
    }
  }

}
