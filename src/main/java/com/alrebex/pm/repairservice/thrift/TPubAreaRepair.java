/*
 * Holds one repair record as an Apache Thrift struct with 24 numbered fields and converts it to
 * and from Thrift protocols. Callers fill it through the public fields, the chained setters, the
 * all-argument constructor or the generic setFieldValue keyed by _Fields. read and write then pick
 * the standard or the tuple scheme from the protocol and stream the fields in ascending id order.
 * Every method relies on one split for presence: the nine int and long fields are tracked by bits
 * of __isset_bitfield, while the fifteen string and list fields count as set whenever they are
 * non-null. Java serialization goes through the same Thrift write and read over a compact
 * protocol, so both paths share one encoding.
 */
package com.alrebex.pm.repairservice.thrift;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implementing TBase lets generic Thrift code read, write, copy and inspect the struct field by
 * field through _Fields. Comparable orders records field by field in id order.
 */
public class TPubAreaRepair implements Serializable, Cloneable, Comparable<TPubAreaRepair>, TBase<TPubAreaRepair, TPubAreaRepair._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme never writes
   * it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("TPubAreaRepair");

  /**
   * Each descriptor pairs a field name with its wire type and id, and the standard scheme writes
   * it before the value. The ids here must match the case labels in the standard read switch and
   * in _Fields.findByThriftId, or values land in the wrong field or are skipped.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField SERIES_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("seriesNumber", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField TELLER_FIELD_DESC = new org.apache.thrift.protocol.TField("teller", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField TELLER_PHONE_FIELD_DESC = new org.apache.thrift.protocol.TField("tellerPhone", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField COMUNITY_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("comunityId", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField HOUSE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("houseId", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField ADDRESS_FIELD_DESC = new org.apache.thrift.protocol.TField("address", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField REPAIR_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("repairStatus", org.apache.thrift.protocol.TType.I32, (short)8);
  private static final org.apache.thrift.protocol.TField CURRENT_PROCESSOR_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("currentProcessorName", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final org.apache.thrift.protocol.TField CATEGORY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("categoryName", org.apache.thrift.protocol.TType.STRING, (short)10);
  private static final org.apache.thrift.protocol.TField REPORT_TITLE_FIELD_DESC = new org.apache.thrift.protocol.TField("reportTitle", org.apache.thrift.protocol.TType.STRING, (short)11);
  private static final org.apache.thrift.protocol.TField REPAIR_CONTENT_FIELD_DESC = new org.apache.thrift.protocol.TField("repairContent", org.apache.thrift.protocol.TType.STRING, (short)12);
  private static final org.apache.thrift.protocol.TField REPORT_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("reportTime", org.apache.thrift.protocol.TType.I64, (short)13);
  private static final org.apache.thrift.protocol.TField ACCEPT_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("acceptTime", org.apache.thrift.protocol.TType.I64, (short)14);
  private static final org.apache.thrift.protocol.TField FINISH_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("finishTime", org.apache.thrift.protocol.TType.I64, (short)15);
  private static final org.apache.thrift.protocol.TField IMG_URLS_FIELD_DESC = new org.apache.thrift.protocol.TField("imgUrls", org.apache.thrift.protocol.TType.STRING, (short)16);
  /**
   * Only the outer type LIST is declared here; the element type MAP and the STRING key and value
   * types are written separately in the list header and in each map header.
   */
  private static final org.apache.thrift.protocol.TField LOG_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("logList", org.apache.thrift.protocol.TType.LIST, (short)17);
  private static final org.apache.thrift.protocol.TField CURRENT_PROCESSOR_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("currentProcessorId", org.apache.thrift.protocol.TType.I64, (short)18);
  private static final org.apache.thrift.protocol.TField REPORT_LOCATION_FIELD_DESC = new org.apache.thrift.protocol.TField("reportLocation", org.apache.thrift.protocol.TType.STRING, (short)19);
  private static final org.apache.thrift.protocol.TField COMMUNITY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("communityName", org.apache.thrift.protocol.TType.STRING, (short)20);
  private static final org.apache.thrift.protocol.TField PROVINCE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("provinceName", org.apache.thrift.protocol.TType.STRING, (short)21);
  private static final org.apache.thrift.protocol.TField CITY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("cityName", org.apache.thrift.protocol.TType.STRING, (short)22);
  private static final org.apache.thrift.protocol.TField CLOSE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("closeTime", org.apache.thrift.protocol.TType.I64, (short)23);
  private static final org.apache.thrift.protocol.TField SERVICE_PHONE_FIELD_DESC = new org.apache.thrift.protocol.TField("servicePhone", org.apache.thrift.protocol.TType.STRING, (short)24);

  /**
   * Maps a scheme class to the factory for its reader and writer. read and write look up the
   * protocol's getScheme() result here; a scheme class that is not one of the two keys gives null,
   * and the following getScheme() call throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Standard scheme: each value carries its field id and type, so a reader can skip ids it does
    // not know.
    schemes.put(StandardScheme.class, new TPubAreaRepairStandardSchemeFactory());
    // Tuple scheme: a presence bit set followed by bare values, usable only with TTupleProtocol.
    schemes.put(TupleScheme.class, new TPubAreaRepairTupleSchemeFactory());
  }

  /**
   * Public fields may be assigned directly, but assigning an int or long this way does not touch
   * __isset_bitfield, so isSetId stays false and the tuple scheme leaves the value out. The
   * setters keep value and bit in step.
   */
  public int id;
  /**
   * String fields have no presence bit: null means unset, so assigning null directly has the same
   * effect as unsetSeriesNumber.
   */
  public String seriesNumber;
  public String teller;
  public String tellerPhone;
  public int comunityId;
  public int houseId;
  public String address;
  /**
   * Any int is accepted; nothing in this class limits repairStatus to particular values.
   */
  public int repairStatus;
  public String currentProcessorName;
  public String categoryName;
  public String reportTitle;
  public String repairContent;
  /**
   * The time fields are raw long values; no code here checks their range or their order relative
   * to one another, so a finishTime smaller than reportTime is stored and sent as is.
   */
  public long reportTime;
  public long acceptTime;
  public long finishTime;
  public String imgUrls;
  /**
   * Each list entry is a string-to-string map. The list and its maps are held by reference, so a
   * caller that keeps a handle can change them after setLogList or addToLogList.
   */
  public List<Map<String,String>> logList;
  /**
   * currentProcessorId is a long while id, comunityId and houseId are int, so it goes on the wire
   * as I64 rather than I32.
   */
  public long currentProcessorId;
  public String reportLocation;
  public String communityName;
  public String provinceName;
  public String cityName;
  public long closeTime;
  public String servicePhone;

  /**
   * Links each wire id to its field name; the ids drive read, write and fieldForId, the names
   * drive findByName.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    ID((short)1, "id"),
    SERIES_NUMBER((short)2, "seriesNumber"),
    TELLER((short)3, "teller"),
    TELLER_PHONE((short)4, "tellerPhone"),
    COMUNITY_ID((short)5, "comunityId"),
    HOUSE_ID((short)6, "houseId"),
    ADDRESS((short)7, "address"),
    REPAIR_STATUS((short)8, "repairStatus"),
    CURRENT_PROCESSOR_NAME((short)9, "currentProcessorName"),
    CATEGORY_NAME((short)10, "categoryName"),
    REPORT_TITLE((short)11, "reportTitle"),
    REPAIR_CONTENT((short)12, "repairContent"),
    REPORT_TIME((short)13, "reportTime"),
    ACCEPT_TIME((short)14, "acceptTime"),
    FINISH_TIME((short)15, "finishTime"),
    IMG_URLS((short)16, "imgUrls"),
    LOG_LIST((short)17, "logList"),
    CURRENT_PROCESSOR_ID((short)18, "currentProcessorId"),
    REPORT_LOCATION((short)19, "reportLocation"),
    COMMUNITY_NAME((short)20, "communityName"),
    PROVINCE_NAME((short)21, "provinceName"),
    CITY_NAME((short)22, "cityName"),
    CLOSE_TIME((short)23, "closeTime"),
    SERVICE_PHONE((short)24, "servicePhone");

    /**
     * Filled once in the static block from every constant, keyed by the exact, case-sensitive wire
     * name.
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
      // Valid ids are 1 to 24. Any other value, such as 0 or 25, falls to default and gives null,
      // which fieldForId passes straight on to its caller.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // SERIES_NUMBER
          return SERIES_NUMBER;
        case 3: // TELLER
          return TELLER;
        case 4: // TELLER_PHONE
          return TELLER_PHONE;
        case 5: // COMUNITY_ID
          return COMUNITY_ID;
        case 6: // HOUSE_ID
          return HOUSE_ID;
        case 7: // ADDRESS
          return ADDRESS;
        case 8: // REPAIR_STATUS
          return REPAIR_STATUS;
        case 9: // CURRENT_PROCESSOR_NAME
          return CURRENT_PROCESSOR_NAME;
        case 10: // CATEGORY_NAME
          return CATEGORY_NAME;
        case 11: // REPORT_TITLE
          return REPORT_TITLE;
        case 12: // REPAIR_CONTENT
          return REPAIR_CONTENT;
        case 13: // REPORT_TIME
          return REPORT_TIME;
        case 14: // ACCEPT_TIME
          return ACCEPT_TIME;
        case 15: // FINISH_TIME
          return FINISH_TIME;
        case 16: // IMG_URLS
          return IMG_URLS;
        case 17: // LOG_LIST
          return LOG_LIST;
        case 18: // CURRENT_PROCESSOR_ID
          return CURRENT_PROCESSOR_ID;
        case 19: // REPORT_LOCATION
          return REPORT_LOCATION;
        case 20: // COMMUNITY_NAME
          return COMMUNITY_NAME;
        case 21: // PROVINCE_NAME
          return PROVINCE_NAME;
        case 22: // CITY_NAME
          return CITY_NAME;
        case 23: // CLOSE_TIME
          return CLOSE_TIME;
        case 24: // SERVICE_PHONE
          return SERVICE_PHONE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: fieldId 25 finds nothing here and raises IllegalArgumentException with the
      // message "Field 25 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // The key is the wire name such as "comunityId", not the constant name COMUNITY_ID; an
      // unknown or null name gives null.
      return byName.get(name);
    }

    /**
     * Wire id for this constant, stored as a short to match Thrift field ids.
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
  private static final int __ID_ISSET_ID = 0;
  /**
   * Each of these constants is a bit index into __isset_bitfield for one primitive field. Indices
   * 0 to 8 cover the nine int and long fields in field-id order; string and list fields need none.
   */
  private static final int __COMUNITYID_ISSET_ID = 1;
  private static final int __HOUSEID_ISSET_ID = 2;
  private static final int __REPAIRSTATUS_ISSET_ID = 3;
  private static final int __REPORTTIME_ISSET_ID = 4;
  private static final int __ACCEPTTIME_ISSET_ID = 5;
  private static final int __FINISHTIME_ISSET_ID = 6;
  private static final int __CURRENTPROCESSORID_ISSET_ID = 7;
  private static final int __CLOSETIME_ISSET_ID = 8;
  /**
   * Presence bits for the nine primitive fields packed into a short. Example: after setId and
   * setCloseTime only bits 0 and 8 are on, so the value is 1 + 256 = 257. Any index added here
   * must stay below 16 to fit the short.
   */
  private short __isset_bitfield = 0;
  /**
   * Read-only per-field metadata keyed by _Fields and filled in the static block below.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap iterates in declaration order, which here is ascending field id.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Every field is registered with DEFAULT requirement, and validate has an empty body, so
    // neither scheme rejects a struct because a field is missing.
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SERIES_NUMBER, new FieldMetaData("seriesNumber", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TELLER, new FieldMetaData("teller", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TELLER_PHONE, new FieldMetaData("tellerPhone", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COMUNITY_ID, new FieldMetaData("comunityId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.HOUSE_ID, new FieldMetaData("houseId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ADDRESS, new FieldMetaData("address", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.REPAIR_STATUS, new FieldMetaData("repairStatus", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CURRENT_PROCESSOR_NAME, new FieldMetaData("currentProcessorName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CATEGORY_NAME, new FieldMetaData("categoryName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.REPORT_TITLE, new FieldMetaData("reportTitle", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.REPAIR_CONTENT, new FieldMetaData("repairContent", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.REPORT_TIME, new FieldMetaData("reportTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ACCEPT_TIME, new FieldMetaData("acceptTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.FINISH_TIME, new FieldMetaData("finishTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.IMG_URLS, new FieldMetaData("imgUrls", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    // The nested metadata mirrors the Java type List<Map<String,String>>: a list whose elements
    // are maps from string to string.
    tmpMap.put(_Fields.LOG_LIST, new FieldMetaData("logList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new MapMetaData(TType.MAP, 
                new FieldValueMetaData(TType.STRING), 
                new FieldValueMetaData(TType.STRING)))));
    tmpMap.put(_Fields.CURRENT_PROCESSOR_ID, new FieldMetaData("currentProcessorId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.REPORT_LOCATION, new FieldMetaData("reportLocation", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COMMUNITY_NAME, new FieldMetaData("communityName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PROVINCE_NAME, new FieldMetaData("provinceName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CITY_NAME, new FieldMetaData("cityName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CLOSE_TIME, new FieldMetaData("closeTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SERVICE_PHONE, new FieldMetaData("servicePhone", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    // Wrapped read-only so callers of the shared metaDataMap cannot change entries after class
    // initialisation.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's class-keyed metadata registry so library code can look up this
    // struct's fields by class.
    FieldMetaData.addStructMetaDataMap(TPubAreaRepair.class, metaDataMap);
  }

  /**
   * Leaves every string and the list null and every presence bit clear, so isSet returns false for
   * all 24 fields until something is assigned.
   */
  public TPubAreaRepair() {
  }

  /**
   * Assigns all 24 fields and marks each of the nine primitives as set, even when a 0 is passed.
   * String and list arguments count as set only when non-null.
   */
  public TPubAreaRepair(
    int id,
    String seriesNumber,
    String teller,
    String tellerPhone,
    int comunityId,
    int houseId,
    String address,
    int repairStatus,
    String currentProcessorName,
    String categoryName,
    String reportTitle,
    String repairContent,
    long reportTime,
    long acceptTime,
    long finishTime,
    String imgUrls,
    List<Map<String,String>> logList,
    long currentProcessorId,
    String reportLocation,
    String communityName,
    String provinceName,
    String cityName,
    long closeTime,
    String servicePhone)
  {
    // The empty constructor does no work; __isset_bitfield is already 0 from its field initialiser
    // before the bits below are turned on.
    this();
    this.id = id;
    setIdIsSet(true);
    this.seriesNumber = seriesNumber;
    this.teller = teller;
    this.tellerPhone = tellerPhone;
    this.comunityId = comunityId;
    setComunityIdIsSet(true);
    this.houseId = houseId;
    setHouseIdIsSet(true);
    this.address = address;
    this.repairStatus = repairStatus;
    setRepairStatusIsSet(true);
    this.currentProcessorName = currentProcessorName;
    this.categoryName = categoryName;
    this.reportTitle = reportTitle;
    this.repairContent = repairContent;
    this.reportTime = reportTime;
    setReportTimeIsSet(true);
    this.acceptTime = acceptTime;
    setAcceptTimeIsSet(true);
    this.finishTime = finishTime;
    setFinishTimeIsSet(true);
    this.imgUrls = imgUrls;
    // The caller's list is kept as given, not copied, so later changes through the caller's
    // reference show up here.
    this.logList = logList;
    this.currentProcessorId = currentProcessorId;
    setCurrentProcessorIdIsSet(true);
    this.reportLocation = reportLocation;
    this.communityName = communityName;
    this.provinceName = provinceName;
    this.cityName = cityName;
    this.closeTime = closeTime;
    setCloseTimeIsSet(true);
    this.servicePhone = servicePhone;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TPubAreaRepair(TPubAreaRepair other) {
    // Copying the whole short carries over the presence of all nine primitives at once, so the
    // primitive values below are copied without any check. A null other fails here with
    // NullPointerException.
    __isset_bitfield = other.__isset_bitfield;
    this.id = other.id;
    // Strings are shared rather than duplicated, since String is immutable; a null in the source
    // leaves this field null and therefore unset.
    if (other.isSetSeriesNumber()) {
      this.seriesNumber = other.seriesNumber;
    }
    if (other.isSetTeller()) {
      this.teller = other.teller;
    }
    if (other.isSetTellerPhone()) {
      this.tellerPhone = other.tellerPhone;
    }
    this.comunityId = other.comunityId;
    this.houseId = other.houseId;
    if (other.isSetAddress()) {
      this.address = other.address;
    }
    this.repairStatus = other.repairStatus;
    if (other.isSetCurrentProcessorName()) {
      this.currentProcessorName = other.currentProcessorName;
    }
    if (other.isSetCategoryName()) {
      this.categoryName = other.categoryName;
    }
    if (other.isSetReportTitle()) {
      this.reportTitle = other.reportTitle;
    }
    if (other.isSetRepairContent()) {
      this.repairContent = other.repairContent;
    }
    this.reportTime = other.reportTime;
    this.acceptTime = other.acceptTime;
    this.finishTime = other.finishTime;
    if (other.isSetImgUrls()) {
      this.imgUrls = other.imgUrls;
    }
    if (other.isSetLogList()) {
      // The list and each map are rebuilt, so adding, removing or replacing log entries in the
      // copy does not reach the source; the key and value strings themselves are shared. A null
      // source list leaves this list null.
      List<Map<String,String>> copiedLogList = new ArrayList<Map<String,String>>(other.logList.size());
      for (Map<String,String> other_element : other.logList) {
        Map<String,String> copiedEntry = new HashMap<String,String>(other_element);
        copiedLogList.add(copiedEntry);
      }
      this.logList = copiedLogList;
    }
    this.currentProcessorId = other.currentProcessorId;
    if (other.isSetReportLocation()) {
      this.reportLocation = other.reportLocation;
    }
    if (other.isSetCommunityName()) {
      this.communityName = other.communityName;
    }
    if (other.isSetProvinceName()) {
      this.provinceName = other.provinceName;
    }
    if (other.isSetCityName()) {
      this.cityName = other.cityName;
    }
    this.closeTime = other.closeTime;
    if (other.isSetServicePhone()) {
      this.servicePhone = other.servicePhone;
    }
  }

  /**
   * Same result as the copy constructor: fresh list and maps for logList, shared strings,
   * identical presence bits.
   */
  public TPubAreaRepair deepCopy() {
    return new TPubAreaRepair(this);
  }

  /**
   * Returns the struct to the no-argument state: each presence bit off, each primitive 0 and each
   * reference null. Use it before reusing an instance for read, since neither scheme clears fields
   * that are absent from the input.
   */
  @Override
  public void clear() {
    setIdIsSet(false);
    this.id = 0;
    this.seriesNumber = null;
    this.teller = null;
    this.tellerPhone = null;
    setComunityIdIsSet(false);
    this.comunityId = 0;
    setHouseIdIsSet(false);
    this.houseId = 0;
    this.address = null;
    setRepairStatusIsSet(false);
    this.repairStatus = 0;
    this.currentProcessorName = null;
    this.categoryName = null;
    this.reportTitle = null;
    this.repairContent = null;
    setReportTimeIsSet(false);
    this.reportTime = 0;
    setAcceptTimeIsSet(false);
    this.acceptTime = 0;
    setFinishTimeIsSet(false);
    this.finishTime = 0;
    this.imgUrls = null;
    this.logList = null;
    setCurrentProcessorIdIsSet(false);
    this.currentProcessorId = 0;
    this.reportLocation = null;
    this.communityName = null;
    this.provinceName = null;
    this.cityName = null;
    setCloseTimeIsSet(false);
    this.closeTime = 0;
    this.servicePhone = null;
  }

  public int getId() {
    return this.id;
  }

  /**
   * Returns this so setters can be chained; for example new
   * TPubAreaRepair().setId(7).setHouseId(3) turns on bits 0 and 2, a bitfield of 5.
   */
  public TPubAreaRepair setId(int id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    // Clears only the presence bit. The int keeps its last value, which getId, equals, hashCode,
    // toString and the standard scheme's write still use.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    // Tests bit 0 of __isset_bitfield; the value of id plays no part.
    return EncodingUtils.testBit(__isset_bitfield, __ID_ISSET_ID);
  }

  public void setIdIsSet(boolean value) {
    // Changes bit 0 only and leaves the other eight primitive bits as they were.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ID_ISSET_ID, value);
  }

  public String getSeriesNumber() {
    return this.seriesNumber;
  }

  /**
   * Passing null here has the same effect as unsetSeriesNumber, since presence is just non-null.
   */
  public TPubAreaRepair setSeriesNumber(String seriesNumber) {
    this.seriesNumber = seriesNumber;
    return this;
  }

  public void unsetSeriesNumber() {
    this.seriesNumber = null;
  }

  /** Returns true if field seriesNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetSeriesNumber() {
    return this.seriesNumber != null;
  }

  /**
   * Only false has an effect: it nulls the string. true cannot make a null string present, which
   * is why the readers assign the value first and call this afterwards.
   */
  public void setSeriesNumberIsSet(boolean value) {
    if (!value) {
      this.seriesNumber = null;
    }
  }

  public String getTeller() {
    return this.teller;
  }

  public TPubAreaRepair setTeller(String teller) {
    this.teller = teller;
    return this;
  }

  public void unsetTeller() {
    this.teller = null;
  }

  /** Returns true if field teller is set (has been assigned a value) and false otherwise */
  public boolean isSetTeller() {
    return this.teller != null;
  }

  /**
   * Like every string field's IsSet setter, true is a no-op and false discards the stored value.
   */
  public void setTellerIsSet(boolean value) {
    if (!value) {
      this.teller = null;
    }
  }

  public String getTellerPhone() {
    return this.tellerPhone;
  }

  public TPubAreaRepair setTellerPhone(String tellerPhone) {
    this.tellerPhone = tellerPhone;
    return this;
  }

  public void unsetTellerPhone() {
    this.tellerPhone = null;
  }

  /** Returns true if field tellerPhone is set (has been assigned a value) and false otherwise */
  public boolean isSetTellerPhone() {
    return this.tellerPhone != null;
  }

  public void setTellerPhoneIsSet(boolean value) {
    if (!value) {
      this.tellerPhone = null;
    }
  }

  public int getComunityId() {
    return this.comunityId;
  }

  /**
   * Sets bit 1 along with the value, so even a comunityId of 0 counts as present.
   */
  public TPubAreaRepair setComunityId(int comunityId) {
    this.comunityId = comunityId;
    setComunityIdIsSet(true);
    return this;
  }

  /**
   * The stored int survives; only bit 1 goes off.
   */
  public void unsetComunityId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COMUNITYID_ISSET_ID);
  }

  /** Returns true if field comunityId is set (has been assigned a value) and false otherwise */
  public boolean isSetComunityId() {
    return EncodingUtils.testBit(__isset_bitfield, __COMUNITYID_ISSET_ID);
  }

  public void setComunityIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMUNITYID_ISSET_ID, value);
  }

  public int getHouseId() {
    return this.houseId;
  }

  /**
   * Sets bit 2 along with the value.
   */
  public TPubAreaRepair setHouseId(int houseId) {
    this.houseId = houseId;
    setHouseIdIsSet(true);
    return this;
  }

  public void unsetHouseId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HOUSEID_ISSET_ID);
  }

  /** Returns true if field houseId is set (has been assigned a value) and false otherwise */
  public boolean isSetHouseId() {
    return EncodingUtils.testBit(__isset_bitfield, __HOUSEID_ISSET_ID);
  }

  public void setHouseIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HOUSEID_ISSET_ID, value);
  }

  public String getAddress() {
    return this.address;
  }

  /**
   * null here removes the address, and the standard scheme then leaves field 7 out of the output.
   */
  public TPubAreaRepair setAddress(String address) {
    this.address = address;
    return this;
  }

  public void unsetAddress() {
    this.address = null;
  }

  /** Returns true if field address is set (has been assigned a value) and false otherwise */
  public boolean isSetAddress() {
    return this.address != null;
  }

  public void setAddressIsSet(boolean value) {
    if (!value) {
      this.address = null;
    }
  }

  public int getRepairStatus() {
    return this.repairStatus;
  }

  /**
   * Sets bit 3 along with the value.
   */
  public TPubAreaRepair setRepairStatus(int repairStatus) {
    this.repairStatus = repairStatus;
    setRepairStatusIsSet(true);
    return this;
  }

  public void unsetRepairStatus() {
    // Clears bit 3; compareTo then sorts this record before any with repairStatus set, whatever
    // the number.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REPAIRSTATUS_ISSET_ID);
  }

  /** Returns true if field repairStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetRepairStatus() {
    return EncodingUtils.testBit(__isset_bitfield, __REPAIRSTATUS_ISSET_ID);
  }

  public void setRepairStatusIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REPAIRSTATUS_ISSET_ID, value);
  }

  public String getCurrentProcessorName() {
    return this.currentProcessorName;
  }

  /**
   * Presence follows the argument: null makes the field unset.
   */
  public TPubAreaRepair setCurrentProcessorName(String currentProcessorName) {
    this.currentProcessorName = currentProcessorName;
    return this;
  }

  public void unsetCurrentProcessorName() {
    this.currentProcessorName = null;
  }

  /** Returns true if field currentProcessorName is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrentProcessorName() {
    return this.currentProcessorName != null;
  }

  public void setCurrentProcessorNameIsSet(boolean value) {
    if (!value) {
      this.currentProcessorName = null;
    }
  }

  public String getCategoryName() {
    return this.categoryName;
  }

  public TPubAreaRepair setCategoryName(String categoryName) {
    this.categoryName = categoryName;
    return this;
  }

  public void unsetCategoryName() {
    this.categoryName = null;
  }

  /** Returns true if field categoryName is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryName() {
    return this.categoryName != null;
  }

  public void setCategoryNameIsSet(boolean value) {
    if (!value) {
      this.categoryName = null;
    }
  }

  public String getReportTitle() {
    return this.reportTitle;
  }

  public TPubAreaRepair setReportTitle(String reportTitle) {
    this.reportTitle = reportTitle;
    return this;
  }

  public void unsetReportTitle() {
    this.reportTitle = null;
  }

  /** Returns true if field reportTitle is set (has been assigned a value) and false otherwise */
  public boolean isSetReportTitle() {
    return this.reportTitle != null;
  }

  public void setReportTitleIsSet(boolean value) {
    if (!value) {
      this.reportTitle = null;
    }
  }

  public String getRepairContent() {
    return this.repairContent;
  }

  public TPubAreaRepair setRepairContent(String repairContent) {
    this.repairContent = repairContent;
    return this;
  }

  public void unsetRepairContent() {
    this.repairContent = null;
  }

  /** Returns true if field repairContent is set (has been assigned a value) and false otherwise */
  public boolean isSetRepairContent() {
    return this.repairContent != null;
  }

  public void setRepairContentIsSet(boolean value) {
    if (!value) {
      this.repairContent = null;
    }
  }

  public long getReportTime() {
    return this.reportTime;
  }

  /**
   * Sets bit 4 along with the value; a reportTime of 0 still counts as present.
   */
  public TPubAreaRepair setReportTime(long reportTime) {
    this.reportTime = reportTime;
    setReportTimeIsSet(true);
    return this;
  }

  public void unsetReportTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REPORTTIME_ISSET_ID);
  }

  /** Returns true if field reportTime is set (has been assigned a value) and false otherwise */
  public boolean isSetReportTime() {
    return EncodingUtils.testBit(__isset_bitfield, __REPORTTIME_ISSET_ID);
  }

  public void setReportTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REPORTTIME_ISSET_ID, value);
  }

  public long getAcceptTime() {
    return this.acceptTime;
  }

  /**
   * Sets bit 5 along with the value.
   */
  public TPubAreaRepair setAcceptTime(long acceptTime) {
    this.acceptTime = acceptTime;
    setAcceptTimeIsSet(true);
    return this;
  }

  public void unsetAcceptTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ACCEPTTIME_ISSET_ID);
  }

  /** Returns true if field acceptTime is set (has been assigned a value) and false otherwise */
  public boolean isSetAcceptTime() {
    return EncodingUtils.testBit(__isset_bitfield, __ACCEPTTIME_ISSET_ID);
  }

  public void setAcceptTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ACCEPTTIME_ISSET_ID, value);
  }

  public long getFinishTime() {
    return this.finishTime;
  }

  /**
   * Sets bit 6 along with the value.
   */
  public TPubAreaRepair setFinishTime(long finishTime) {
    this.finishTime = finishTime;
    setFinishTimeIsSet(true);
    return this;
  }

  public void unsetFinishTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FINISHTIME_ISSET_ID);
  }

  /** Returns true if field finishTime is set (has been assigned a value) and false otherwise */
  public boolean isSetFinishTime() {
    return EncodingUtils.testBit(__isset_bitfield, __FINISHTIME_ISSET_ID);
  }

  public void setFinishTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FINISHTIME_ISSET_ID, value);
  }

  public String getImgUrls() {
    return this.imgUrls;
  }

  /**
   * The string is stored as given; no splitting or checking of its contents happens here.
   */
  public TPubAreaRepair setImgUrls(String imgUrls) {
    this.imgUrls = imgUrls;
    return this;
  }

  public void unsetImgUrls() {
    this.imgUrls = null;
  }

  /** Returns true if field imgUrls is set (has been assigned a value) and false otherwise */
  public boolean isSetImgUrls() {
    return this.imgUrls != null;
  }

  public void setImgUrlsIsSet(boolean value) {
    if (!value) {
      this.imgUrls = null;
    }
  }

  /**
   * Reports 0 both for a null list and for an empty one, so it cannot tell unset from empty;
   * isSetLogList can.
   */
  public int getLogListSize() {
    return (this.logList == null) ? 0 : this.logList.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is unset, so callers must check before
   * looping.
   */
  public Iterator<Map<String,String>> getLogListIterator() {
    return (this.logList == null) ? null : this.logList.iterator();
  }

  /**
   * Creates the list on first use, which also makes isSetLogList true. The map is stored by
   * reference, not copied.
   */
  public void addToLogList(Map<String,String> elem) {
    if (this.logList == null) {
      this.logList = new ArrayList<Map<String,String>>();
    }
    // If setLogList was given an unmodifiable list, this add throws UnsupportedOperationException
    // under the List contract.
    this.logList.add(elem);
  }

  /**
   * Returns the live list, so changes made through it change this struct and what it will write.
   */
  public List<Map<String,String>> getLogList() {
    return this.logList;
  }

  /**
   * Keeps the caller's list itself; null unsets the field.
   */
  public TPubAreaRepair setLogList(List<Map<String,String>> logList) {
    this.logList = logList;
    return this;
  }

  public void unsetLogList() {
    this.logList = null;
  }

  /** Returns true if field logList is set (has been assigned a value) and false otherwise */
  public boolean isSetLogList() {
    return this.logList != null;
  }

  /**
   * false drops the whole list; true has no effect and does not create an empty one.
   */
  public void setLogListIsSet(boolean value) {
    if (!value) {
      this.logList = null;
    }
  }

  public long getCurrentProcessorId() {
    return this.currentProcessorId;
  }

  /**
   * Sets bit 7 along with the value.
   */
  public TPubAreaRepair setCurrentProcessorId(long currentProcessorId) {
    this.currentProcessorId = currentProcessorId;
    setCurrentProcessorIdIsSet(true);
    return this;
  }

  public void unsetCurrentProcessorId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CURRENTPROCESSORID_ISSET_ID);
  }

  /** Returns true if field currentProcessorId is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrentProcessorId() {
    return EncodingUtils.testBit(__isset_bitfield, __CURRENTPROCESSORID_ISSET_ID);
  }

  public void setCurrentProcessorIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CURRENTPROCESSORID_ISSET_ID, value);
  }

  public String getReportLocation() {
    return this.reportLocation;
  }

  public TPubAreaRepair setReportLocation(String reportLocation) {
    this.reportLocation = reportLocation;
    return this;
  }

  public void unsetReportLocation() {
    this.reportLocation = null;
  }

  /** Returns true if field reportLocation is set (has been assigned a value) and false otherwise */
  public boolean isSetReportLocation() {
    return this.reportLocation != null;
  }

  public void setReportLocationIsSet(boolean value) {
    if (!value) {
      this.reportLocation = null;
    }
  }

  public String getCommunityName() {
    return this.communityName;
  }

  public TPubAreaRepair setCommunityName(String communityName) {
    this.communityName = communityName;
    return this;
  }

  public void unsetCommunityName() {
    this.communityName = null;
  }

  /** Returns true if field communityName is set (has been assigned a value) and false otherwise */
  public boolean isSetCommunityName() {
    return this.communityName != null;
  }

  public void setCommunityNameIsSet(boolean value) {
    if (!value) {
      this.communityName = null;
    }
  }

  public String getProvinceName() {
    return this.provinceName;
  }

  public TPubAreaRepair setProvinceName(String provinceName) {
    this.provinceName = provinceName;
    return this;
  }

  public void unsetProvinceName() {
    this.provinceName = null;
  }

  /** Returns true if field provinceName is set (has been assigned a value) and false otherwise */
  public boolean isSetProvinceName() {
    return this.provinceName != null;
  }

  public void setProvinceNameIsSet(boolean value) {
    if (!value) {
      this.provinceName = null;
    }
  }

  public String getCityName() {
    return this.cityName;
  }

  public TPubAreaRepair setCityName(String cityName) {
    this.cityName = cityName;
    return this;
  }

  public void unsetCityName() {
    this.cityName = null;
  }

  /** Returns true if field cityName is set (has been assigned a value) and false otherwise */
  public boolean isSetCityName() {
    return this.cityName != null;
  }

  public void setCityNameIsSet(boolean value) {
    if (!value) {
      this.cityName = null;
    }
  }

  public long getCloseTime() {
    return this.closeTime;
  }

  /**
   * Sets bit 8, the highest bit in use, along with the value.
   */
  public TPubAreaRepair setCloseTime(long closeTime) {
    this.closeTime = closeTime;
    setCloseTimeIsSet(true);
    return this;
  }

  public void unsetCloseTime() {
    // Clears bit 8; the long keeps its value for the standard scheme's write.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CLOSETIME_ISSET_ID);
  }

  /** Returns true if field closeTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCloseTime() {
    return EncodingUtils.testBit(__isset_bitfield, __CLOSETIME_ISSET_ID);
  }

  public void setCloseTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLOSETIME_ISSET_ID, value);
  }

  public String getServicePhone() {
    return this.servicePhone;
  }

  public TPubAreaRepair setServicePhone(String servicePhone) {
    this.servicePhone = servicePhone;
    return this;
  }

  public void unsetServicePhone() {
    this.servicePhone = null;
  }

  /** Returns true if field servicePhone is set (has been assigned a value) and false otherwise */
  public boolean isSetServicePhone() {
    return this.servicePhone != null;
  }

  public void setServicePhoneIsSet(boolean value) {
    if (!value) {
      this.servicePhone = null;
    }
  }

  /**
   * Generic setter for code that works through _Fields. null unsets the field; anything else is
   * cast to the field's boxed type, so passing an Integer for REPORT_TIME throws
   * ClassCastException, and a null field throws NullPointerException at the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        // Unboxing goes through setId, so bit 0 is turned on as well.
        setId((Integer)value);
      }
      break;

    case SERIES_NUMBER:
      if (value == null) {
        unsetSeriesNumber();
      } else {
        setSeriesNumber((String)value);
      }
      break;

    case TELLER:
      if (value == null) {
        unsetTeller();
      } else {
        setTeller((String)value);
      }
      break;

    case TELLER_PHONE:
      if (value == null) {
        unsetTellerPhone();
      } else {
        setTellerPhone((String)value);
      }
      break;

    case COMUNITY_ID:
      if (value == null) {
        unsetComunityId();
      } else {
        setComunityId((Integer)value);
      }
      break;

    case HOUSE_ID:
      if (value == null) {
        unsetHouseId();
      } else {
        setHouseId((Integer)value);
      }
      break;

    case ADDRESS:
      if (value == null) {
        unsetAddress();
      } else {
        setAddress((String)value);
      }
      break;

    case REPAIR_STATUS:
      if (value == null) {
        unsetRepairStatus();
      } else {
        setRepairStatus((Integer)value);
      }
      break;

    case CURRENT_PROCESSOR_NAME:
      if (value == null) {
        unsetCurrentProcessorName();
      } else {
        setCurrentProcessorName((String)value);
      }
      break;

    case CATEGORY_NAME:
      if (value == null) {
        unsetCategoryName();
      } else {
        setCategoryName((String)value);
      }
      break;

    case REPORT_TITLE:
      if (value == null) {
        unsetReportTitle();
      } else {
        setReportTitle((String)value);
      }
      break;

    case REPAIR_CONTENT:
      if (value == null) {
        unsetRepairContent();
      } else {
        setRepairContent((String)value);
      }
      break;

    case REPORT_TIME:
      if (value == null) {
        unsetReportTime();
      } else {
        // Long is required here; an Integer such as 5 fails the cast even though the value would
        // fit.
        setReportTime((Long)value);
      }
      break;

    case ACCEPT_TIME:
      if (value == null) {
        unsetAcceptTime();
      } else {
        setAcceptTime((Long)value);
      }
      break;

    case FINISH_TIME:
      if (value == null) {
        unsetFinishTime();
      } else {
        setFinishTime((Long)value);
      }
      break;

    case IMG_URLS:
      if (value == null) {
        unsetImgUrls();
      } else {
        setImgUrls((String)value);
      }
      break;

    case LOG_LIST:
      if (value == null) {
        unsetLogList();
      } else {
        // Unchecked cast: only the outer List type is checked at runtime, so elements of another
        // type are accepted here and fail only when the list is iterated as maps, for example
        // during write.
        setLogList((List<Map<String,String>>)value);
      }
      break;

    case CURRENT_PROCESSOR_ID:
      if (value == null) {
        unsetCurrentProcessorId();
      } else {
        setCurrentProcessorId((Long)value);
      }
      break;

    case REPORT_LOCATION:
      if (value == null) {
        unsetReportLocation();
      } else {
        setReportLocation((String)value);
      }
      break;

    case COMMUNITY_NAME:
      if (value == null) {
        unsetCommunityName();
      } else {
        setCommunityName((String)value);
      }
      break;

    case PROVINCE_NAME:
      if (value == null) {
        unsetProvinceName();
      } else {
        setProvinceName((String)value);
      }
      break;

    case CITY_NAME:
      if (value == null) {
        unsetCityName();
      } else {
        setCityName((String)value);
      }
      break;

    case CLOSE_TIME:
      if (value == null) {
        unsetCloseTime();
      } else {
        setCloseTime((Long)value);
      }
      break;

    case SERVICE_PHONE:
      if (value == null) {
        unsetServicePhone();
      } else {
        setServicePhone((String)value);
      }
      break;

    }
  }

  /**
   * Primitives come back boxed whether or not their bit is set, so an unset id returns Integer 0
   * rather than null. String and list fields return null when unset, and the list is returned
   * live.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return Integer.valueOf(getId());

    case SERIES_NUMBER:
      return getSeriesNumber();

    case TELLER:
      return getTeller();

    case TELLER_PHONE:
      return getTellerPhone();

    case COMUNITY_ID:
      return Integer.valueOf(getComunityId());

    case HOUSE_ID:
      return Integer.valueOf(getHouseId());

    case ADDRESS:
      return getAddress();

    case REPAIR_STATUS:
      return Integer.valueOf(getRepairStatus());

    case CURRENT_PROCESSOR_NAME:
      return getCurrentProcessorName();

    case CATEGORY_NAME:
      return getCategoryName();

    case REPORT_TITLE:
      return getReportTitle();

    case REPAIR_CONTENT:
      return getRepairContent();

    case REPORT_TIME:
      return Long.valueOf(getReportTime());

    case ACCEPT_TIME:
      return Long.valueOf(getAcceptTime());

    case FINISH_TIME:
      return Long.valueOf(getFinishTime());

    case IMG_URLS:
      return getImgUrls();

    case LOG_LIST:
      return getLogList();

    case CURRENT_PROCESSOR_ID:
      return Long.valueOf(getCurrentProcessorId());

    case REPORT_LOCATION:
      return getReportLocation();

    case COMMUNITY_NAME:
      return getCommunityName();

    case PROVINCE_NAME:
      return getProvinceName();

    case CITY_NAME:
      return getCityName();

    case CLOSE_TIME:
      return Long.valueOf(getCloseTime());

    case SERVICE_PHONE:
      return getServicePhone();

    }
    // Reached only if a _Fields constant had no case above; a null field throws
    // NullPointerException at the switch before getting here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike setFieldValue and getFieldValue, which fail with NullPointerException on null, this
    // method rejects null with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case SERIES_NUMBER:
      return isSetSeriesNumber();
    case TELLER:
      return isSetTeller();
    case TELLER_PHONE:
      return isSetTellerPhone();
    case COMUNITY_ID:
      return isSetComunityId();
    case HOUSE_ID:
      return isSetHouseId();
    case ADDRESS:
      return isSetAddress();
    case REPAIR_STATUS:
      return isSetRepairStatus();
    case CURRENT_PROCESSOR_NAME:
      return isSetCurrentProcessorName();
    case CATEGORY_NAME:
      return isSetCategoryName();
    case REPORT_TITLE:
      return isSetReportTitle();
    case REPAIR_CONTENT:
      return isSetRepairContent();
    case REPORT_TIME:
      return isSetReportTime();
    case ACCEPT_TIME:
      return isSetAcceptTime();
    case FINISH_TIME:
      return isSetFinishTime();
    case IMG_URLS:
      return isSetImgUrls();
    case LOG_LIST:
      return isSetLogList();
    case CURRENT_PROCESSOR_ID:
      return isSetCurrentProcessorId();
    case REPORT_LOCATION:
      return isSetReportLocation();
    case COMMUNITY_NAME:
      return isSetCommunityName();
    case PROVINCE_NAME:
      return isSetProvinceName();
    case CITY_NAME:
      return isSetCityName();
    case CLOSE_TIME:
      return isSetCloseTime();
    case SERVICE_PHONE:
      return isSetServicePhone();
    }
    throw new IllegalStateException();
  }

  /**
   * Any TPubAreaRepair, including a subclass instance, goes to the typed equals; every other type,
   * and null, is unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TPubAreaRepair)
      return this.equals((TPubAreaRepair)that);
    return false;
  }

  /**
   * Compares fields in id order and returns false at the first difference. Primitives are compared
   * by value alone, without their presence bits, so a struct whose id is unset and 0 equals one
   * whose id was set to 0. Strings and the list must be both absent, or both present and equal.
   */
  public boolean equals(TPubAreaRepair that) {
    if (that == null)
      return false;

    if (this.id != that.id)
      return false;

    // The leading true && does not change the result; the flag is simply isSetSeriesNumber().
    boolean this_present_seriesNumber = true && this.isSetSeriesNumber();
    boolean that_present_seriesNumber = true && that.isSetSeriesNumber();
    if (this_present_seriesNumber || that_present_seriesNumber) {
      // Exactly one side present means unequal, so the equals call just below runs only when both
      // strings are non-null and cannot throw.
      if (!(this_present_seriesNumber && that_present_seriesNumber))
        return false;
      if (!this.seriesNumber.equals(that.seriesNumber))
        return false;
    }

    boolean this_present_teller = true && this.isSetTeller();
    boolean that_present_teller = true && that.isSetTeller();
    if (this_present_teller || that_present_teller) {
      if (!(this_present_teller && that_present_teller))
        return false;
      if (!this.teller.equals(that.teller))
        return false;
    }

    boolean this_present_tellerPhone = true && this.isSetTellerPhone();
    boolean that_present_tellerPhone = true && that.isSetTellerPhone();
    if (this_present_tellerPhone || that_present_tellerPhone) {
      if (!(this_present_tellerPhone && that_present_tellerPhone))
        return false;
      if (!this.tellerPhone.equals(that.tellerPhone))
        return false;
    }

    // Plain value comparison; the state of bit 1 on either side is not looked at.
    if (this.comunityId != that.comunityId)
      return false;

    if (this.houseId != that.houseId)
      return false;

    boolean this_present_address = true && this.isSetAddress();
    boolean that_present_address = true && that.isSetAddress();
    if (this_present_address || that_present_address) {
      if (!(this_present_address && that_present_address))
        return false;
      if (!this.address.equals(that.address))
        return false;
    }

    if (this.repairStatus != that.repairStatus)
      return false;

    boolean this_present_currentProcessorName = true && this.isSetCurrentProcessorName();
    boolean that_present_currentProcessorName = true && that.isSetCurrentProcessorName();
    if (this_present_currentProcessorName || that_present_currentProcessorName) {
      if (!(this_present_currentProcessorName && that_present_currentProcessorName))
        return false;
      if (!this.currentProcessorName.equals(that.currentProcessorName))
        return false;
    }

    boolean this_present_categoryName = true && this.isSetCategoryName();
    boolean that_present_categoryName = true && that.isSetCategoryName();
    if (this_present_categoryName || that_present_categoryName) {
      if (!(this_present_categoryName && that_present_categoryName))
        return false;
      if (!this.categoryName.equals(that.categoryName))
        return false;
    }

    boolean this_present_reportTitle = true && this.isSetReportTitle();
    boolean that_present_reportTitle = true && that.isSetReportTitle();
    if (this_present_reportTitle || that_present_reportTitle) {
      if (!(this_present_reportTitle && that_present_reportTitle))
        return false;
      if (!this.reportTitle.equals(that.reportTitle))
        return false;
    }

    boolean this_present_repairContent = true && this.isSetRepairContent();
    boolean that_present_repairContent = true && that.isSetRepairContent();
    if (this_present_repairContent || that_present_repairContent) {
      if (!(this_present_repairContent && that_present_repairContent))
        return false;
      if (!this.repairContent.equals(that.repairContent))
        return false;
    }

    if (this.reportTime != that.reportTime)
      return false;

    if (this.acceptTime != that.acceptTime)
      return false;

    if (this.finishTime != that.finishTime)
      return false;

    boolean this_present_imgUrls = true && this.isSetImgUrls();
    boolean that_present_imgUrls = true && that.isSetImgUrls();
    if (this_present_imgUrls || that_present_imgUrls) {
      if (!(this_present_imgUrls && that_present_imgUrls))
        return false;
      if (!this.imgUrls.equals(that.imgUrls))
        return false;
    }

    boolean this_present_logList = true && this.isSetLogList();
    boolean that_present_logList = true && that.isSetLogList();
    if (this_present_logList || that_present_logList) {
      if (!(this_present_logList && that_present_logList))
        return false;
      // List equality compares the maps pairwise in order, so the same log entries in a different
      // order make the structs unequal; within one map, entry order does not matter.
      if (!this.logList.equals(that.logList))
        return false;
    }

    if (this.currentProcessorId != that.currentProcessorId)
      return false;

    boolean this_present_reportLocation = true && this.isSetReportLocation();
    boolean that_present_reportLocation = true && that.isSetReportLocation();
    if (this_present_reportLocation || that_present_reportLocation) {
      if (!(this_present_reportLocation && that_present_reportLocation))
        return false;
      if (!this.reportLocation.equals(that.reportLocation))
        return false;
    }

    boolean this_present_communityName = true && this.isSetCommunityName();
    boolean that_present_communityName = true && that.isSetCommunityName();
    if (this_present_communityName || that_present_communityName) {
      if (!(this_present_communityName && that_present_communityName))
        return false;
      if (!this.communityName.equals(that.communityName))
        return false;
    }

    boolean this_present_provinceName = true && this.isSetProvinceName();
    boolean that_present_provinceName = true && that.isSetProvinceName();
    if (this_present_provinceName || that_present_provinceName) {
      if (!(this_present_provinceName && that_present_provinceName))
        return false;
      if (!this.provinceName.equals(that.provinceName))
        return false;
    }

    boolean this_present_cityName = true && this.isSetCityName();
    boolean that_present_cityName = true && that.isSetCityName();
    if (this_present_cityName || that_present_cityName) {
      if (!(this_present_cityName && that_present_cityName))
        return false;
      if (!this.cityName.equals(that.cityName))
        return false;
    }

    if (this.closeTime != that.closeTime)
      return false;

    boolean this_present_servicePhone = true && this.isSetServicePhone();
    boolean that_present_servicePhone = true && that.isSetServicePhone();
    if (this_present_servicePhone || that_present_servicePhone) {
      if (!(this_present_servicePhone && that_present_servicePhone))
        return false;
      if (!this.servicePhone.equals(that.servicePhone))
        return false;
    }

    return true;
  }

  /**
   * Builds a list that mirrors the equals checks and hashes it. Each primitive is preceded by a
   * constant true and added boxed; each reference field adds its presence flag and then its value
   * only when present. Because primitives skip their presence bits here just as in equals, equal
   * structs always hash alike.
   */
  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    // The constant true stands in for a presence flag that primitives do not use here, keeping the
    // list the same length for every instance.
    list.add(true);
    list.add(id);

    boolean present_seriesNumber = true && (isSetSeriesNumber());
    list.add(present_seriesNumber);
    // An absent string adds only false, while an empty string adds true and "", so null and ""
    // hash differently as well as comparing unequal.
    if (present_seriesNumber)
      list.add(seriesNumber);

    boolean present_teller = true && (isSetTeller());
    list.add(present_teller);
    if (present_teller)
      list.add(teller);

    boolean present_tellerPhone = true && (isSetTellerPhone());
    list.add(present_tellerPhone);
    if (present_tellerPhone)
      list.add(tellerPhone);

    list.add(true);
    list.add(comunityId);

    list.add(true);
    list.add(houseId);

    boolean present_address = true && (isSetAddress());
    list.add(present_address);
    if (present_address)
      list.add(address);

    list.add(true);
    list.add(repairStatus);

    boolean present_currentProcessorName = true && (isSetCurrentProcessorName());
    list.add(present_currentProcessorName);
    if (present_currentProcessorName)
      list.add(currentProcessorName);

    boolean present_categoryName = true && (isSetCategoryName());
    list.add(present_categoryName);
    if (present_categoryName)
      list.add(categoryName);

    boolean present_reportTitle = true && (isSetReportTitle());
    list.add(present_reportTitle);
    if (present_reportTitle)
      list.add(reportTitle);

    boolean present_repairContent = true && (isSetRepairContent());
    list.add(present_repairContent);
    if (present_repairContent)
      list.add(repairContent);

    list.add(true);
    list.add(reportTime);

    list.add(true);
    list.add(acceptTime);

    list.add(true);
    list.add(finishTime);

    boolean present_imgUrls = true && (isSetImgUrls());
    list.add(present_imgUrls);
    if (present_imgUrls)
      list.add(imgUrls);

    boolean present_logList = true && (isSetLogList());
    list.add(present_logList);
    // The list's hash is built from each map's hash, so changing a log entry after storing this
    // struct in a hash-based collection changes its hash there.
    if (present_logList)
      list.add(logList);

    list.add(true);
    list.add(currentProcessorId);

    boolean present_reportLocation = true && (isSetReportLocation());
    list.add(present_reportLocation);
    if (present_reportLocation)
      list.add(reportLocation);

    boolean present_communityName = true && (isSetCommunityName());
    list.add(present_communityName);
    if (present_communityName)
      list.add(communityName);

    boolean present_provinceName = true && (isSetProvinceName());
    list.add(present_provinceName);
    if (present_provinceName)
      list.add(provinceName);

    boolean present_cityName = true && (isSetCityName());
    list.add(present_cityName);
    if (present_cityName)
      list.add(cityName);

    list.add(true);
    list.add(closeTime);

    boolean present_servicePhone = true && (isSetServicePhone());
    list.add(present_servicePhone);
    if (present_servicePhone)
      list.add(servicePhone);

    // List.hashCode folds the element hashes in order as 31 * h + e, so moving a field in this
    // list would change every hash.
    return list.hashCode();
  }

  /**
   * Different classes are ordered by class name. Otherwise fields are compared in id order: an
   * unset field sorts before a set one because false is less than true, and values are compared
   * only when both sides are set. A null other throws NullPointerException at getClass.
   */
  @Override
  public int compareTo(TPubAreaRepair other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Example: this has id unset and other has id set, so false.compareTo(true) is negative and
    // this sorts first no matter what the later fields hold.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Both sides agree on presence at this point, so testing this side alone is enough.
    if (isSetId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSeriesNumber()).compareTo(other.isSetSeriesNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSeriesNumber()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.seriesNumber, other.seriesNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTeller()).compareTo(other.isSetTeller());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTeller()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.teller, other.teller);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTellerPhone()).compareTo(other.isSetTellerPhone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTellerPhone()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tellerPhone, other.tellerPhone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComunityId()).compareTo(other.isSetComunityId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComunityId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.comunityId, other.comunityId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHouseId()).compareTo(other.isSetHouseId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHouseId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.houseId, other.houseId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAddress()).compareTo(other.isSetAddress());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAddress()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.address, other.address);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRepairStatus()).compareTo(other.isSetRepairStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRepairStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.repairStatus, other.repairStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrentProcessorName()).compareTo(other.isSetCurrentProcessorName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrentProcessorName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.currentProcessorName, other.currentProcessorName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryName()).compareTo(other.isSetCategoryName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.categoryName, other.categoryName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReportTitle()).compareTo(other.isSetReportTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReportTitle()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reportTitle, other.reportTitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRepairContent()).compareTo(other.isSetRepairContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRepairContent()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.repairContent, other.repairContent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReportTime()).compareTo(other.isSetReportTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReportTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reportTime, other.reportTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAcceptTime()).compareTo(other.isSetAcceptTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAcceptTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.acceptTime, other.acceptTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFinishTime()).compareTo(other.isSetFinishTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFinishTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.finishTime, other.finishTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetImgUrls()).compareTo(other.isSetImgUrls());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetImgUrls()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.imgUrls, other.imgUrls);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLogList()).compareTo(other.isSetLogList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLogList()) {
      // The list goes through the same TBaseHelper.compareTo family as the other fields; it is
      // reached only when both lists are non-null.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.logList, other.logList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrentProcessorId()).compareTo(other.isSetCurrentProcessorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrentProcessorId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.currentProcessorId, other.currentProcessorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReportLocation()).compareTo(other.isSetReportLocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReportLocation()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reportLocation, other.reportLocation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommunityName()).compareTo(other.isSetCommunityName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommunityName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.communityName, other.communityName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProvinceName()).compareTo(other.isSetProvinceName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProvinceName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.provinceName, other.provinceName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCityName()).compareTo(other.isSetCityName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCityName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cityName, other.cityName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCloseTime()).compareTo(other.isSetCloseTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCloseTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.closeTime, other.closeTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServicePhone()).compareTo(other.isSetServicePhone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServicePhone()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.servicePhone, other.servicePhone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All 24 fields matched in presence and, where set, in value.
    return 0;
  }

  /**
   * Gives null for ids outside 1 to 24; lets generic Thrift code map a wire id to a field without
   * knowing this class.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol names its scheme class, the matching factory builds a new scheme object for
    // this call, and that scheme fills this instance. Only fields present in the input are
    // overwritten.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same dispatch as read; the chosen scheme decides whether unset primitives are written.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints each field in id order, primitives by value even when unset and "null" for an absent
   * string or list; logList uses the list's own toString, so maps appear in their iteration order.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TPubAreaRepair(");

    sb.append("id:");
    sb.append(this.id);
    sb.append(", ");
    sb.append("seriesNumber:");
    if (this.seriesNumber == null) {
      sb.append("null");
    } else {
      sb.append(this.seriesNumber);
    }
    sb.append(", ");
    sb.append("teller:");
    if (this.teller == null) {
      sb.append("null");
    } else {
      sb.append(this.teller);
    }
    sb.append(", ");
    sb.append("tellerPhone:");
    if (this.tellerPhone == null) {
      sb.append("null");
    } else {
      sb.append(this.tellerPhone);
    }
    sb.append(", ");
    sb.append("comunityId:");
    sb.append(this.comunityId);
    sb.append(", ");
    sb.append("houseId:");
    sb.append(this.houseId);
    sb.append(", ");
    sb.append("address:");
    if (this.address == null) {
      sb.append("null");
    } else {
      sb.append(this.address);
    }
    sb.append(", ");
    sb.append("repairStatus:");
    sb.append(this.repairStatus);
    sb.append(", ");
    sb.append("currentProcessorName:");
    if (this.currentProcessorName == null) {
      sb.append("null");
    } else {
      sb.append(this.currentProcessorName);
    }
    sb.append(", ");
    sb.append("categoryName:");
    if (this.categoryName == null) {
      sb.append("null");
    } else {
      sb.append(this.categoryName);
    }
    sb.append(", ");
    sb.append("reportTitle:");
    if (this.reportTitle == null) {
      sb.append("null");
    } else {
      sb.append(this.reportTitle);
    }
    sb.append(", ");
    sb.append("repairContent:");
    if (this.repairContent == null) {
      sb.append("null");
    } else {
      sb.append(this.repairContent);
    }
    sb.append(", ");
    sb.append("reportTime:");
    sb.append(this.reportTime);
    sb.append(", ");
    sb.append("acceptTime:");
    sb.append(this.acceptTime);
    sb.append(", ");
    sb.append("finishTime:");
    sb.append(this.finishTime);
    sb.append(", ");
    sb.append("imgUrls:");
    if (this.imgUrls == null) {
      sb.append("null");
    } else {
      sb.append(this.imgUrls);
    }
    sb.append(", ");
    sb.append("logList:");
    if (this.logList == null) {
      sb.append("null");
    } else {
      sb.append(this.logList);
    }
    sb.append(", ");
    sb.append("currentProcessorId:");
    sb.append(this.currentProcessorId);
    sb.append(", ");
    sb.append("reportLocation:");
    if (this.reportLocation == null) {
      sb.append("null");
    } else {
      sb.append(this.reportLocation);
    }
    sb.append(", ");
    sb.append("communityName:");
    if (this.communityName == null) {
      sb.append("null");
    } else {
      sb.append(this.communityName);
    }
    sb.append(", ");
    sb.append("provinceName:");
    if (this.provinceName == null) {
      sb.append("null");
    } else {
      sb.append(this.provinceName);
    }
    sb.append(", ");
    sb.append("cityName:");
    if (this.cityName == null) {
      sb.append("null");
    } else {
      sb.append(this.cityName);
    }
    sb.append(", ");
    sb.append("closeTime:");
    sb.append(this.closeTime);
    sb.append(", ");
    sb.append("servicePhone:");
    if (this.servicePhone == null) {
      sb.append("null");
    } else {
      sb.append(this.servicePhone);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has an empty body, so any mix of present and absent fields passes. Both standard scheme paths
   * call it, before writing and after reading; the tuple scheme does not.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization stores the Thrift compact encoding of the struct instead of Java's default
   * field-by-field form, so the output follows the standard scheme's rules, including always
   * writing the nine primitives.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // A TException is wrapped with its cause kept, since writeObject may only throw IOException.
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads back what writeObject produced through the same compact protocol and standard scheme; a
   * TException such as one from truncated input becomes an IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Reset the isset flags before reading the serialized fields.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Supplies a fresh standard scheme for each read or write call.
   */
  private static class TPubAreaRepairStandardSchemeFactory implements SchemeFactory {
    public TPubAreaRepairStandardScheme getScheme() {
      return new TPubAreaRepairStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each value is preceded by its id and type and the struct ends with a
   * STOP marker, so fields may be absent or in any order on input and unknown ids can be skipped.
   */
  private static class TPubAreaRepairStandardScheme extends StandardScheme<TPubAreaRepair> {

    /**
     * Reads field headers until STOP. A known id with the expected type is stored and its presence
     * recorded; a known id with another type, and any unknown id, is skipped with
     * TProtocolUtil.skip so the stream stays aligned. Fields absent from the input keep whatever
     * this struct held before.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, TPubAreaRepair struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP is the only normal exit from the loop; input that never sends it ends only with an
        // exception from the protocol.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Example: a header with id 5 and type I32 fills comunityId and sets bit 1; id 5 with type
        // STRING is skipped and comunityId keeps its earlier value.
        switch (schemeField.id) {
          case 1: // ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.id = iprot.readI32();
              // For primitives the bit must be set explicitly, because assigning the public field
              // does not touch __isset_bitfield.
              struct.setIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SERIES_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.seriesNumber = iprot.readString();
              // For strings this call changes nothing, since true never alters a field; presence
              // comes from the value just read being non-null.
              struct.setSeriesNumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TELLER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.teller = iprot.readString();
              struct.setTellerIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TELLER_PHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.tellerPhone = iprot.readString();
              struct.setTellerPhoneIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // COMUNITY_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.comunityId = iprot.readI32();
              struct.setComunityIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // HOUSE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.houseId = iprot.readI32();
              struct.setHouseIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ADDRESS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.address = iprot.readString();
              struct.setAddressIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // REPAIR_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.repairStatus = iprot.readI32();
              struct.setRepairStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // CURRENT_PROCESSOR_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.currentProcessorName = iprot.readString();
              struct.setCurrentProcessorNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // CATEGORY_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.categoryName = iprot.readString();
              struct.setCategoryNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // REPORT_TITLE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.reportTitle = iprot.readString();
              struct.setReportTitleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // REPAIR_CONTENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.repairContent = iprot.readString();
              struct.setRepairContentIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // REPORT_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.reportTime = iprot.readI64();
              struct.setReportTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // ACCEPT_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.acceptTime = iprot.readI64();
              struct.setAcceptTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // FINISH_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.finishTime = iprot.readI64();
              struct.setFinishTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // IMG_URLS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.imgUrls = iprot.readString();
              struct.setImgUrlsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // LOG_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header supplies the element count, and the ArrayList is presized to it.
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.logList = new ArrayList<Map<String,String>>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  Map<String,String> element;
                  {
                    // Each element map has its own header giving the key and value types and the
                    // entry count.
                    org.apache.thrift.protocol.TMap map = iprot.readMapBegin();
                    // Capacity twice the entry count leaves room under HashMap's default 0.75 load
                    // factor; for example 3 entries get a capacity of 6 and fit without a resize.
                    element = new HashMap<String,String>(2*map.size);
                    for (int j = 0; j < map.size; ++j)
                    {
                      String key;
                      String value;
                      key = iprot.readString();
                      value = iprot.readString();
                      // A key repeated within one map keeps the last value read.
                      element.put(key, value);
                    }
                    iprot.readMapEnd();
                  }
                  struct.logList.add(element);
                }
                iprot.readListEnd();
              }
              // Marks presence after the whole list is read; a count of 0 still gives an empty,
              // non-null list that counts as set.
              struct.setLogListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // CURRENT_PROCESSOR_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.currentProcessorId = iprot.readI64();
              struct.setCurrentProcessorIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // REPORT_LOCATION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.reportLocation = iprot.readString();
              struct.setReportLocationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // COMMUNITY_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.communityName = iprot.readString();
              struct.setCommunityNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // PROVINCE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.provinceName = iprot.readString();
              struct.setProvinceNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // CITY_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.cityName = iprot.readString();
              struct.setCityNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // CLOSE_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.closeTime = iprot.readI64();
              struct.setCloseTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // SERVICE_PHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.servicePhone = iprot.readString();
              struct.setServicePhoneIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1 to 24 are skipped together with their whole value, whatever its type.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // validate runs only after STOP has been read; with its empty body, missing fields are not
      // reported.
      struct.validate();
    }

    /**
     * Writes fields in id order. Each of the nine primitives is written even when its presence bit
     * is off, so an unset id goes out as its current value, 0 after clear, and a reader then marks
     * it set. Strings and logList are written only when non-null, and validate runs before any
     * bytes are written.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, TPubAreaRepair struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI32(struct.id);
      oprot.writeFieldEnd();
      // A null string is left out entirely, so the reader sees that field as unset.
      if (struct.seriesNumber != null) {
        oprot.writeFieldBegin(SERIES_NUMBER_FIELD_DESC);
        oprot.writeString(struct.seriesNumber);
        oprot.writeFieldEnd();
      }
      if (struct.teller != null) {
        oprot.writeFieldBegin(TELLER_FIELD_DESC);
        oprot.writeString(struct.teller);
        oprot.writeFieldEnd();
      }
      if (struct.tellerPhone != null) {
        oprot.writeFieldBegin(TELLER_PHONE_FIELD_DESC);
        oprot.writeString(struct.tellerPhone);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(COMUNITY_ID_FIELD_DESC);
      oprot.writeI32(struct.comunityId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(HOUSE_ID_FIELD_DESC);
      oprot.writeI32(struct.houseId);
      oprot.writeFieldEnd();
      if (struct.address != null) {
        oprot.writeFieldBegin(ADDRESS_FIELD_DESC);
        oprot.writeString(struct.address);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(REPAIR_STATUS_FIELD_DESC);
      oprot.writeI32(struct.repairStatus);
      oprot.writeFieldEnd();
      if (struct.currentProcessorName != null) {
        oprot.writeFieldBegin(CURRENT_PROCESSOR_NAME_FIELD_DESC);
        oprot.writeString(struct.currentProcessorName);
        oprot.writeFieldEnd();
      }
      if (struct.categoryName != null) {
        oprot.writeFieldBegin(CATEGORY_NAME_FIELD_DESC);
        oprot.writeString(struct.categoryName);
        oprot.writeFieldEnd();
      }
      if (struct.reportTitle != null) {
        oprot.writeFieldBegin(REPORT_TITLE_FIELD_DESC);
        oprot.writeString(struct.reportTitle);
        oprot.writeFieldEnd();
      }
      if (struct.repairContent != null) {
        oprot.writeFieldBegin(REPAIR_CONTENT_FIELD_DESC);
        oprot.writeString(struct.repairContent);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(REPORT_TIME_FIELD_DESC);
      oprot.writeI64(struct.reportTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ACCEPT_TIME_FIELD_DESC);
      oprot.writeI64(struct.acceptTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FINISH_TIME_FIELD_DESC);
      oprot.writeI64(struct.finishTime);
      oprot.writeFieldEnd();
      if (struct.imgUrls != null) {
        oprot.writeFieldBegin(IMG_URLS_FIELD_DESC);
        oprot.writeString(struct.imgUrls);
        oprot.writeFieldEnd();
      }
      if (struct.logList != null) {
        oprot.writeFieldBegin(LOG_LIST_FIELD_DESC);
        {
          // The list header records MAP as element type and the list's size, which must equal the
          // number of maps written next; a null map in the list fails at logEntry.size().
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, struct.logList.size()));
          for (Map<String,String> logEntry : struct.logList)
          {
            {
              // Each map header gives STRING for keys and values and the entry count; entries
              // follow in the map's own iteration order, and only the key-value content, not that
              // order, is restored on read.
              oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, logEntry.size()));
              for (Map.Entry<String, String> entry : logEntry.entrySet())
              {
                oprot.writeString(entry.getKey());
                oprot.writeString(entry.getValue());
              }
              oprot.writeMapEnd();
            }
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CURRENT_PROCESSOR_ID_FIELD_DESC);
      oprot.writeI64(struct.currentProcessorId);
      oprot.writeFieldEnd();
      if (struct.reportLocation != null) {
        oprot.writeFieldBegin(REPORT_LOCATION_FIELD_DESC);
        oprot.writeString(struct.reportLocation);
        oprot.writeFieldEnd();
      }
      if (struct.communityName != null) {
        oprot.writeFieldBegin(COMMUNITY_NAME_FIELD_DESC);
        oprot.writeString(struct.communityName);
        oprot.writeFieldEnd();
      }
      if (struct.provinceName != null) {
        oprot.writeFieldBegin(PROVINCE_NAME_FIELD_DESC);
        oprot.writeString(struct.provinceName);
        oprot.writeFieldEnd();
      }
      if (struct.cityName != null) {
        oprot.writeFieldBegin(CITY_NAME_FIELD_DESC);
        oprot.writeString(struct.cityName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CLOSE_TIME_FIELD_DESC);
      oprot.writeI64(struct.closeTime);
      oprot.writeFieldEnd();
      if (struct.servicePhone != null) {
        oprot.writeFieldBegin(SERVICE_PHONE_FIELD_DESC);
        oprot.writeString(struct.servicePhone);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the struct and is what ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies a fresh tuple scheme per call; it only works when the protocol is a TTupleProtocol.
   */
  private static class TPubAreaRepairTupleSchemeFactory implements SchemeFactory {
    public TPubAreaRepairTupleScheme getScheme() {
      return new TPubAreaRepairTupleScheme();
    }
  }

  /**
   * Positional encoding: a 24-bit presence set, then only the present values in id order, with no
   * ids or type tags. Writer and reader must share this exact field order and bit layout, since
   * nothing on the wire names a field.
   */
  private static class TPubAreaRepairTupleScheme extends TupleScheme<TPubAreaRepair> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, TPubAreaRepair struct) throws org.apache.thrift.TException {
      // The cast throws ClassCastException if this scheme is reached with any other protocol
      // class.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i + 1; for example a struct with only id and servicePhone set
      // gets bits 0 and 23.
      BitSet optionals = new BitSet();
      // Unlike the standard scheme, a primitive is sent only when its presence bit is on, so an
      // unset id is not transmitted at all and the reader leaves its id alone.
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetSeriesNumber()) {
        optionals.set(1);
      }
      if (struct.isSetTeller()) {
        optionals.set(2);
      }
      if (struct.isSetTellerPhone()) {
        optionals.set(3);
      }
      if (struct.isSetComunityId()) {
        optionals.set(4);
      }
      if (struct.isSetHouseId()) {
        optionals.set(5);
      }
      if (struct.isSetAddress()) {
        optionals.set(6);
      }
      if (struct.isSetRepairStatus()) {
        optionals.set(7);
      }
      if (struct.isSetCurrentProcessorName()) {
        optionals.set(8);
      }
      if (struct.isSetCategoryName()) {
        optionals.set(9);
      }
      if (struct.isSetReportTitle()) {
        optionals.set(10);
      }
      if (struct.isSetRepairContent()) {
        optionals.set(11);
      }
      if (struct.isSetReportTime()) {
        optionals.set(12);
      }
      if (struct.isSetAcceptTime()) {
        optionals.set(13);
      }
      if (struct.isSetFinishTime()) {
        optionals.set(14);
      }
      if (struct.isSetImgUrls()) {
        optionals.set(15);
      }
      if (struct.isSetLogList()) {
        optionals.set(16);
      }
      if (struct.isSetCurrentProcessorId()) {
        optionals.set(17);
      }
      if (struct.isSetReportLocation()) {
        optionals.set(18);
      }
      if (struct.isSetCommunityName()) {
        optionals.set(19);
      }
      if (struct.isSetProvinceName()) {
        optionals.set(20);
      }
      if (struct.isSetCityName()) {
        optionals.set(21);
      }
      if (struct.isSetCloseTime()) {
        optionals.set(22);
      }
      if (struct.isSetServicePhone()) {
        optionals.set(23);
      }
      // The width 24 must equal the field count and the width passed to readBitSet on the reading
      // side.
      oprot.writeBitSet(optionals, 24);
      // Values follow in the same order as the bits; with only bits 0 and 23 set, the stream
      // carries the id as an i32 and then servicePhone as a string.
      if (struct.isSetId()) {
        oprot.writeI32(struct.id);
      }
      if (struct.isSetSeriesNumber()) {
        oprot.writeString(struct.seriesNumber);
      }
      if (struct.isSetTeller()) {
        oprot.writeString(struct.teller);
      }
      if (struct.isSetTellerPhone()) {
        oprot.writeString(struct.tellerPhone);
      }
      if (struct.isSetComunityId()) {
        oprot.writeI32(struct.comunityId);
      }
      if (struct.isSetHouseId()) {
        oprot.writeI32(struct.houseId);
      }
      if (struct.isSetAddress()) {
        oprot.writeString(struct.address);
      }
      if (struct.isSetRepairStatus()) {
        oprot.writeI32(struct.repairStatus);
      }
      if (struct.isSetCurrentProcessorName()) {
        oprot.writeString(struct.currentProcessorName);
      }
      if (struct.isSetCategoryName()) {
        oprot.writeString(struct.categoryName);
      }
      if (struct.isSetReportTitle()) {
        oprot.writeString(struct.reportTitle);
      }
      if (struct.isSetRepairContent()) {
        oprot.writeString(struct.repairContent);
      }
      if (struct.isSetReportTime()) {
        oprot.writeI64(struct.reportTime);
      }
      if (struct.isSetAcceptTime()) {
        oprot.writeI64(struct.acceptTime);
      }
      if (struct.isSetFinishTime()) {
        oprot.writeI64(struct.finishTime);
      }
      if (struct.isSetImgUrls()) {
        oprot.writeString(struct.imgUrls);
      }
      if (struct.isSetLogList()) {
        {
          // No list or map headers here: the list size and each map size go out as plain i32
          // counts, and the reader assumes string keys and values.
          oprot.writeI32(struct.logList.size());
          for (Map<String,String> logEntry : struct.logList)
          {
            {
              // Each map's size precedes its entries so the reader knows how many key-value pairs
              // to take.
              oprot.writeI32(logEntry.size());
              for (Map.Entry<String, String> entry : logEntry.entrySet())
              {
                oprot.writeString(entry.getKey());
                oprot.writeString(entry.getValue());
              }
            }
          }
        }
      }
      if (struct.isSetCurrentProcessorId()) {
        oprot.writeI64(struct.currentProcessorId);
      }
      if (struct.isSetReportLocation()) {
        oprot.writeString(struct.reportLocation);
      }
      if (struct.isSetCommunityName()) {
        oprot.writeString(struct.communityName);
      }
      if (struct.isSetProvinceName()) {
        oprot.writeString(struct.provinceName);
      }
      if (struct.isSetCityName()) {
        oprot.writeString(struct.cityName);
      }
      if (struct.isSetCloseTime()) {
        oprot.writeI64(struct.closeTime);
      }
      if (struct.isSetServicePhone()) {
        oprot.writeString(struct.servicePhone);
      }
    }

    /**
     * Mirrors write: reads the 24-bit set, then each value whose bit is on, in id order. Fields
     * whose bit is off are left untouched, as in the standard reader, so values from earlier use
     * survive on a reused instance.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, TPubAreaRepair struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must use the same width of 24 as write, or every value after the bit set is read from the
      // wrong place.
      BitSet incoming = iprot.readBitSet(24);
      if (incoming.get(0)) {
        struct.id = iprot.readI32();
        // As in the standard reader, the primitive's bit is turned on explicitly once its value is
        // stored.
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.seriesNumber = iprot.readString();
        struct.setSeriesNumberIsSet(true);
      }
      if (incoming.get(2)) {
        struct.teller = iprot.readString();
        struct.setTellerIsSet(true);
      }
      if (incoming.get(3)) {
        struct.tellerPhone = iprot.readString();
        struct.setTellerPhoneIsSet(true);
      }
      if (incoming.get(4)) {
        struct.comunityId = iprot.readI32();
        struct.setComunityIdIsSet(true);
      }
      if (incoming.get(5)) {
        struct.houseId = iprot.readI32();
        struct.setHouseIdIsSet(true);
      }
      if (incoming.get(6)) {
        struct.address = iprot.readString();
        struct.setAddressIsSet(true);
      }
      if (incoming.get(7)) {
        struct.repairStatus = iprot.readI32();
        struct.setRepairStatusIsSet(true);
      }
      if (incoming.get(8)) {
        struct.currentProcessorName = iprot.readString();
        struct.setCurrentProcessorNameIsSet(true);
      }
      if (incoming.get(9)) {
        struct.categoryName = iprot.readString();
        struct.setCategoryNameIsSet(true);
      }
      if (incoming.get(10)) {
        struct.reportTitle = iprot.readString();
        struct.setReportTitleIsSet(true);
      }
      if (incoming.get(11)) {
        struct.repairContent = iprot.readString();
        struct.setRepairContentIsSet(true);
      }
      if (incoming.get(12)) {
        struct.reportTime = iprot.readI64();
        struct.setReportTimeIsSet(true);
      }
      if (incoming.get(13)) {
        struct.acceptTime = iprot.readI64();
        struct.setAcceptTimeIsSet(true);
      }
      if (incoming.get(14)) {
        struct.finishTime = iprot.readI64();
        struct.setFinishTimeIsSet(true);
      }
      if (incoming.get(15)) {
        struct.imgUrls = iprot.readString();
        struct.setImgUrlsIsSet(true);
      }
      if (incoming.get(16)) {
        {
          // The TList is built locally from an i32 count because the tuple stream has no list
          // header; the MAP type is supplied here rather than read.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
          struct.logList = new ArrayList<Map<String,String>>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            Map<String,String> element;
            {
              // Likewise each map's count is read as an i32, and STRING key and value types are
              // assumed rather than read.
              org.apache.thrift.protocol.TMap map = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
              element = new HashMap<String,String>(2*map.size);
              for (int j = 0; j < map.size; ++j)
              {
                String key;
                String value;
                key = iprot.readString();
                value = iprot.readString();
                // A key repeated within one map keeps the last value read.
                element.put(key, value);
              }
            }
            struct.logList.add(element);
          }
        }
        // Presence follows from the non-null list; an incoming count of 0 still gives an empty
        // list that counts as set.
        struct.setLogListIsSet(true);
      }
      if (incoming.get(17)) {
        struct.currentProcessorId = iprot.readI64();
        struct.setCurrentProcessorIdIsSet(true);
      }
      if (incoming.get(18)) {
        struct.reportLocation = iprot.readString();
        struct.setReportLocationIsSet(true);
      }
      if (incoming.get(19)) {
        struct.communityName = iprot.readString();
        struct.setCommunityNameIsSet(true);
      }
      if (incoming.get(20)) {
        struct.provinceName = iprot.readString();
        struct.setProvinceNameIsSet(true);
      }
      if (incoming.get(21)) {
        struct.cityName = iprot.readString();
        struct.setCityNameIsSet(true);
      }
      if (incoming.get(22)) {
        struct.closeTime = iprot.readI64();
        struct.setCloseTimeIsSet(true);
      }
      if (incoming.get(23)) {
        struct.servicePhone = iprot.readString();
        struct.setServicePhoneIsSet(true);
      }
    }
  }

}
