/*
 * Holds four int fields and a list of TAdItem records, and converts them to and from Thrift
 * protocols. Each int field has a flag bit in __isset_bitfield that records whether it was
 * assigned, while the list counts as set whenever it is non-null. read and write look up a scheme
 * in the schemes map by the protocol's scheme class. The standard scheme writes tagged fields
 * ending in a stop marker, and the tuple scheme writes a five-bit presence mask followed by only
 * the present values. Java serialization reuses the same write and read path over a compact
 * protocol, and equals, hashCode, compareTo and deep copy all walk the fields in id order 1 to 5.
 */
package com.alrebex.hub.advertisement.thrift;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class TQueryItemData implements Serializable, Cloneable, Comparable<TQueryItemData>, TBase<TQueryItemData, TQueryItemData._Fields>
{
  private static final TStruct STRUCT_DESC = new TStruct("TQueryItemData");

  /**
   * Each descriptor pairs a field name with its Thrift wire type (8 is a 32-bit integer, 15 is a
   * list) and its field id. The ids 1 to 5 must agree with the case labels in the standard
   * scheme's read switch and with _Fields.
   */
  private static final TField TOTAL_COUNT_FIELD_DESC = new TField("totalCount", (byte)8, (short)1);
  private static final TField TOTAL_PAGE_FIELD_DESC = new TField("totalPage", (byte)8, (short)2);
  private static final TField PAGE_SIZE_FIELD_DESC = new TField("pageSize", (byte)8, (short)3);

  private static final TField CURR_PAGE_FIELD_DESC = new TField("currPage", (byte)8, (short)4);

  private static final TField DATA_LIST_FIELD_DESC = new TField("dataList", (byte)15, (short)5);
  /**
   * Maps a scheme class to the factory that builds the matching reader/writer; filled once in the
   * static block and consulted by read and write.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

  /**
   * Assigning these public fields directly leaves __isset_bitfield untouched, so isSetX may report
   * false for an assigned value; the setX methods keep value and flag in step.
   */
  public int totalCount;
  public int totalPage;
  public int pageSize;
  public int currPage;
  public List<TAdItem> dataList;
  /**
   * Bit positions inside __isset_bitfield, one for each int field, used by the isset accessors
   * below.
   */
  private static final int __TOTALCOUNT_ISSET_ID = 0;
  private static final int __TOTALPAGE_ISSET_ID = 1;
  private static final int __PAGESIZE_ISSET_ID = 2;
  private static final int __CURRPAGE_ISSET_ID = 3;
  /**
   * One byte holds the four flags in bits 0 to 3; a fresh instance starts with every int field
   * unset.
   */
  private byte __isset_bitfield = 0;
  /**
   * Read-only per-field metadata keyed by _Fields, also registered with FieldMetaData under this
   * class in the static block.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  public TQueryItemData()
  {
  }

  /**
   * Marks all four ints as set, even when they are 0; the list counts as set only if the given
   * reference is non-null, and it is stored as given.
   */
  public TQueryItemData(int totalCount, int totalPage, int pageSize, int currPage, List<TAdItem> dataList)
  {
    this();
    this.totalCount = totalCount;
    setTotalCountIsSet(true);
    this.totalPage = totalPage;
    setTotalPageIsSet(true);
    this.pageSize = pageSize;
    setPageSizeIsSet(true);
    this.currPage = currPage;
    setCurrPageIsSet(true);
    this.dataList = dataList;
  }

  /**
   * Copies the flag byte and ints as they are, and deep-copies the list by building a new
   * ArrayList of TAdItem copies, so later edits to either object's items do not reach the other. A
   * null list stays null.
   */
  public TQueryItemData(TQueryItemData other)
  {
    this.__isset_bitfield = other.__isset_bitfield;
    this.totalCount = other.totalCount;
    this.totalPage = other.totalPage;
    this.pageSize = other.pageSize;
    this.currPage = other.currPage;
    if (other.isSetDataList()) {
      List copiedList = new ArrayList(other.dataList.size());
      for (TAdItem other_element : other.dataList)
      {
        TAdItem copy = new TAdItem(other_element);
        copiedList.add(copy);
      }
      this.dataList = copiedList;
    }
  }

  public TQueryItemData deepCopy()
  {
    return new TQueryItemData(this);
  }

  /**
   * Returns the object to its freshly constructed state: every flag off, every int 0, and the list
   * null.
   */
  public void clear()
  {
    setTotalCountIsSet(false);
    this.totalCount = 0;
    setTotalPageIsSet(false);
    this.totalPage = 0;
    setPageSizeIsSet(false);
    this.pageSize = 0;
    setCurrPageIsSet(false);
    this.currPage = 0;
    this.dataList = null;
  }

  public int getTotalCount()
  {
    return this.totalCount;
  }

  /**
   * Sets the value and its flag together, and returns this so calls can be chained.
   */
  public TQueryItemData setTotalCount(int totalCount)
  {
    this.totalCount = totalCount;
    setTotalCountIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; totalCount keeps its value, which getTotalCount still returns and the
   * standard scheme still writes.
   */
  public void unsetTotalCount()
  {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __TOTALCOUNT_ISSET_ID);
  }

  public boolean isSetTotalCount()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, __TOTALCOUNT_ISSET_ID);
  }

  /**
   * Sets or clears bit 0 without touching the other three flags in the shared byte.
   */
  public void setTotalCountIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __TOTALCOUNT_ISSET_ID, value);
  }

  public int getTotalPage()
  {
    return this.totalPage;
  }

  public TQueryItemData setTotalPage(int totalPage)
  {
    this.totalPage = totalPage;
    setTotalPageIsSet(true);
    return this;
  }

  public void unsetTotalPage()
  {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __TOTALPAGE_ISSET_ID);
  }

  public boolean isSetTotalPage()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, __TOTALPAGE_ISSET_ID);
  }

  public void setTotalPageIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __TOTALPAGE_ISSET_ID, value);
  }

  public int getPageSize()
  {
    return this.pageSize;
  }

  public TQueryItemData setPageSize(int pageSize)
  {
    this.pageSize = pageSize;
    setPageSizeIsSet(true);
    return this;
  }

  public void unsetPageSize()
  {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __PAGESIZE_ISSET_ID);
  }

  public boolean isSetPageSize()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, __PAGESIZE_ISSET_ID);
  }

  public void setPageSizeIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __PAGESIZE_ISSET_ID, value);
  }

  public int getCurrPage()
  {
    return this.currPage;
  }

  public TQueryItemData setCurrPage(int currPage)
  {
    this.currPage = currPage;
    setCurrPageIsSet(true);
    return this;
  }

  public void unsetCurrPage()
  {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __CURRPAGE_ISSET_ID);
  }

  public boolean isSetCurrPage()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, __CURRPAGE_ISSET_ID);
  }

  public void setCurrPageIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __CURRPAGE_ISSET_ID, value);
  }

  /**
   * Treats a null list as size 0, so callers need no null check.
   */
  public int getDataListSize()
  {
    return this.dataList == null ? 0 : this.dataList.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is null.
   */
  public Iterator<TAdItem> getDataListIterator()
  {
    return this.dataList == null ? null : this.dataList.iterator();
  }

  /**
   * Creates the list on first use, which also makes isSetDataList turn true.
   */
  public void addToDataList(TAdItem elem)
  {
    if (this.dataList == null) {
      this.dataList = new ArrayList();
    }
    this.dataList.add(elem);
  }

  public List<TAdItem> getDataList()
  {
    return this.dataList;
  }

  /**
   * Stores the given reference; passing null is the same as unsetDataList.
   */
  public TQueryItemData setDataList(List<TAdItem> dataList)
  {
    this.dataList = dataList;
    return this;
  }

  public void unsetDataList()
  {
    this.dataList = null;
  }

  public boolean isSetDataList()
  {
    return this.dataList != null;
  }

  /**
   * The list's presence is its non-null reference, so true has no effect here and false drops the
   * list.
   */
  public void setDataListIsSet(boolean value)
  {
    if (!value)
      this.dataList = null;
  }

  /**
   * A null value unsets the field; any other value is cast to Integer for the int fields or to
   * List for DATA_LIST, so a value of the wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field) {
    case TOTAL_COUNT:
      if (value == null)
        unsetTotalCount();
      else
        setTotalCount(((Integer)value).intValue());
      break;
    case TOTAL_PAGE:
      if (value == null)
        unsetTotalPage();
      else
        setTotalPage(((Integer)value).intValue());
      break;
    case PAGE_SIZE:
      if (value == null)
        unsetPageSize();
      else
        setPageSize(((Integer)value).intValue());
      break;
    case CURR_PAGE:
      if (value == null)
        unsetCurrPage();
      else
        setCurrPage(((Integer)value).intValue());
      break;
    case DATA_LIST:
      if (value == null)
        unsetDataList();
      else
        setDataList((List)value);
      break;
    }
  }

  /**
   * Int fields are boxed whether or not their flag is set, so an unset field reads back as its
   * stored value, 0 after clear.
   */
  public Object getFieldValue(_Fields field)
  {
    switch (field) {
    case TOTAL_COUNT:
      return Integer.valueOf(getTotalCount());
    case TOTAL_PAGE:
      return Integer.valueOf(getTotalPage());
    case PAGE_SIZE:
      return Integer.valueOf(getPageSize());
    case CURR_PAGE:
      return Integer.valueOf(getCurrPage());
    case DATA_LIST:
      return getDataList();
    }
    throw new IllegalStateException();
  }

  /**
   * Dispatches to the per-field isSet check; a null field throws IllegalArgumentException.
   */
  public boolean isSet(_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case TOTAL_COUNT:
      return isSetTotalCount();
    case TOTAL_PAGE:
      return isSetTotalPage();
    case PAGE_SIZE:
      return isSetPageSize();
    case CURR_PAGE:
      return isSetCurrPage();
    case DATA_LIST:
      return isSetDataList();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof TQueryItemData))
      return equals((TQueryItemData)that);
    return false;
  }

  /**
   * Compares the four ints by value, without looking at their flags. The lists must be both null,
   * or both non-null and equal by List.equals.
   */
  public boolean equals(TQueryItemData that)
  {
    if (that == null) {
      return false;
    }
    if (this.totalCount != that.totalCount) {
      return false;
    }
    if (this.totalPage != that.totalPage) {
      return false;
    }
    if (this.pageSize != that.pageSize) {
      return false;
    }
    if (this.currPage != that.currPage) {
      return false;
    }

    boolean this_present_dataList = isSetDataList();
    boolean that_present_dataList = that.isSetDataList();
    if ((this_present_dataList) || (that_present_dataList)) {
      if ((!this_present_dataList) || (!that_present_dataList)) {
        return false;
      }
      if (!this.dataList.equals(that.dataList)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Builds a list of presence flag and value pairs and hashes it. The ints always count as
   * present, so for ints 10, 2, 5, 1 and a null list it hashes [true, 10, true, 2, true, 5, true,
   * 1, false].
   */
  public int hashCode()
  {
    List list = new ArrayList();

    boolean present_totalCount = true;
    list.add(Boolean.valueOf(present_totalCount));
    if (present_totalCount) {
      list.add(Integer.valueOf(this.totalCount));
    }
    boolean present_totalPage = true;
    list.add(Boolean.valueOf(present_totalPage));
    if (present_totalPage) {
      list.add(Integer.valueOf(this.totalPage));
    }
    boolean present_pageSize = true;
    list.add(Boolean.valueOf(present_pageSize));
    if (present_pageSize) {
      list.add(Integer.valueOf(this.pageSize));
    }
    boolean present_currPage = true;
    list.add(Boolean.valueOf(present_currPage));
    if (present_currPage) {
      list.add(Integer.valueOf(this.currPage));
    }
    boolean present_dataList = isSetDataList();
    list.add(Boolean.valueOf(present_dataList));
    if (present_dataList) {
      list.add(this.dataList);
    }
    return list.hashCode();
  }

  /**
   * Orders field by field in id order. For each field, unset sorts before set, and only when both
   * are set are the values compared. The first difference decides the result, and objects of
   * different classes are ordered by class name.
   */
  public int compareTo(TQueryItemData other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetTotalCount()).compareTo(Boolean.valueOf(other.isSetTotalCount()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalCount()) {
      lastComparison = TBaseHelper.compareTo(this.totalCount, other.totalCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalPage()).compareTo(Boolean.valueOf(other.isSetTotalPage()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalPage()) {
      lastComparison = TBaseHelper.compareTo(this.totalPage, other.totalPage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPageSize()).compareTo(Boolean.valueOf(other.isSetPageSize()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPageSize()) {
      lastComparison = TBaseHelper.compareTo(this.pageSize, other.pageSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrPage()).compareTo(Boolean.valueOf(other.isSetCurrPage()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrPage()) {
      lastComparison = TBaseHelper.compareTo(this.currPage, other.currPage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDataList()).compareTo(Boolean.valueOf(other.isSetDataList()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDataList()) {
      lastComparison = TBaseHelper.compareTo(this.dataList, other.dataList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an id outside 1 to 5.
   */
  public _Fields fieldForId(int fieldId)
  {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the standard or tuple scheme by the protocol's scheme class and lets it fill this
   * object.
   */
  public void read(TProtocol iprot)
    throws TException
  {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot)
    throws TException
  {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints every int whatever its flag, and prints the list with its own toString or the word
   * null.
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("TQueryItemData(");

    sb.append("totalCount:");
    sb.append(this.totalCount);
    sb.append(", ");
    sb.append("totalPage:");
    sb.append(this.totalPage);
    sb.append(", ");
    sb.append("pageSize:");
    sb.append(this.pageSize);
    sb.append(", ");
    sb.append("currPage:");
    sb.append(this.currPage);
    sb.append(", ");
    sb.append("dataList:");
    if (this.dataList == null)
      sb.append("null");
    else {
      sb.append(this.dataList);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Contains no checks, so every field combination passes; the standard scheme still calls it
   * after each read and before each write.
   */
  public void validate() throws TException
  {
  }

  /**
   * Java serialization writes the Thrift compact encoding to the stream instead of the default
   * field layout, and wraps any TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Zeroes the flags first, so after reading they reflect only the fields present in the stream.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      this.__isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Registers both scheme factories before any read or write can run, then builds the metadata map
   * keyed by _Fields.
   */
  static
  {
    schemes.put(StandardScheme.class, new TQueryItemDataStandardSchemeFactory());
    schemes.put(TupleScheme.class, new TQueryItemDataTupleSchemeFactory());

    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.TOTAL_COUNT, new FieldMetaData("totalCount", (byte)3, new FieldValueMetaData((byte)8)));

    tmpMap.put(_Fields.TOTAL_PAGE, new FieldMetaData("totalPage", (byte)3, new FieldValueMetaData((byte)8)));

    tmpMap.put(_Fields.PAGE_SIZE, new FieldMetaData("pageSize", (byte)3, new FieldValueMetaData((byte)8)));

    tmpMap.put(_Fields.CURR_PAGE, new FieldMetaData("currPage", (byte)3, new FieldValueMetaData((byte)8)));

    tmpMap.put(_Fields.DATA_LIST, new FieldMetaData("dataList", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, TAdItem.class))));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TQueryItemData.class, metaDataMap);
  }

  /**
   * Compact encoding for TTupleProtocol, with no field ids or types on the wire, so both sides
   * must share this exact field order.
   */
  private static class TQueryItemDataTupleScheme extends TupleScheme<TQueryItemData>
  {
    /**
     * Writes a 5-bit mask of present fields, then each present value in id order. Example: with
     * only totalCount and dataList set, bits 0 and 4 are on, and after the mask come one int, the
     * list size, and each item.
     */
    public void write(TProtocol prot, TQueryItemData struct)
      throws TException
    {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      BitSet optionals = new BitSet();
      if (struct.isSetTotalCount()) {
        optionals.set(0);
      }
      if (struct.isSetTotalPage()) {
        optionals.set(1);
      }
      if (struct.isSetPageSize()) {
        optionals.set(2);
      }
      if (struct.isSetCurrPage()) {
        optionals.set(3);
      }
      if (struct.isSetDataList()) {
        optionals.set(4);
      }
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetTotalCount()) {
        oprot.writeI32(struct.totalCount);
      }
      if (struct.isSetTotalPage()) {
        oprot.writeI32(struct.totalPage);
      }
      if (struct.isSetPageSize()) {
        oprot.writeI32(struct.pageSize);
      }
      if (struct.isSetCurrPage()) {
        oprot.writeI32(struct.currPage);
      }
      if (struct.isSetDataList()) {
        oprot.writeI32(struct.dataList.size());
        for (TAdItem item : struct.dataList)
          item.write(oprot);
      }
    }

    /**
     * Mirrors write. It reads the 5-bit mask and then, for each bit that is on, reads the value in
     * the same order and sets its flag; fields whose bit is off keep whatever this object already
     * held.
     */
    public void read(TProtocol prot, TQueryItemData struct) throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.totalCount = iprot.readI32();
        struct.setTotalCountIsSet(true);
      }

      if (incoming.get(1)) {
        struct.totalPage = iprot.readI32();
        struct.setTotalPageIsSet(true);
      }

      if (incoming.get(2)) {
        struct.pageSize = iprot.readI32();
        struct.setPageSizeIsSet(true);
      }

      if (incoming.get(3)) {
        struct.currPage = iprot.readI32();
        struct.setCurrPageIsSet(true);
      }

      if (incoming.get(4)) {
        // The list size is read as a bare int and wrapped in a TList of struct type (12) only to
        // size the new ArrayList and drive the loop.
        TList list = new TList((byte)12, iprot.readI32());
        struct.dataList = new ArrayList(list.size);
        for (int i = 0; i < list.size; i++)
        {
          TAdItem item = new TAdItem();
          item.read(iprot);
          struct.dataList.add(item);
        }
        struct.setDataListIsSet(true);
      }
    }
  }

  private static class TQueryItemDataTupleSchemeFactory
    implements SchemeFactory
  {
    public TQueryItemData.TQueryItemDataTupleScheme getScheme()
    {
      return new TQueryItemData.TQueryItemDataTupleScheme();
    }
  }

  /**
   * Tagged encoding. Every value carries its field id and type, so a reader can skip fields it
   * does not know.
   */
  private static class TQueryItemDataStandardScheme extends StandardScheme<TQueryItemData>
  {
    /**
     * Reads fields until the stop marker, whose type is 0. Known ids with the expected type are
     * stored and flagged; an unknown id or a type mismatch is skipped with TProtocolUtil.skip, so
     * the stream stays aligned. Fields missing from the stream keep their current values.
     */
    public void read(TProtocol iprot, TQueryItemData struct)
      throws TException
    {
      iprot.readStructBegin();
      do {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
        case 1:
          if (schemeField.type == 8) {
            struct.totalCount = iprot.readI32();
            struct.setTotalCountIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 8) {
            struct.totalPage = iprot.readI32();
            struct.setTotalPageIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 8) {
            struct.pageSize = iprot.readI32();
            struct.setPageSizeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4:
          if (schemeField.type == 8) {
            struct.currPage = iprot.readI32();
            struct.setCurrPageIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // The list must arrive with list type 15. Each element is read by a new TAdItem, and any
        // other type is skipped whole.
        case 5:
          if (schemeField.type == 15) {
            TList list = iprot.readListBegin();
            struct.dataList = new ArrayList(list.size);
            for (int i = 0; i < list.size; i++)
            {
              TAdItem item = new TAdItem();
              item.read(iprot);
              struct.dataList.add(item);
            }
            iprot.readListEnd();
            struct.setDataListIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
      while (true);
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Always writes all four ints, whether or not their flags are set, but writes the list only
     * when it is non-null.
     */
    public void write(TProtocol oprot, TQueryItemData struct) throws TException
    {
      struct.validate();

      oprot.writeStructBegin(TQueryItemData.STRUCT_DESC);
      oprot.writeFieldBegin(TQueryItemData.TOTAL_COUNT_FIELD_DESC);
      oprot.writeI32(struct.totalCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TQueryItemData.TOTAL_PAGE_FIELD_DESC);
      oprot.writeI32(struct.totalPage);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TQueryItemData.PAGE_SIZE_FIELD_DESC);
      oprot.writeI32(struct.pageSize);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TQueryItemData.CURR_PAGE_FIELD_DESC);
      oprot.writeI32(struct.currPage);
      oprot.writeFieldEnd();
      if (struct.dataList != null) {
        oprot.writeFieldBegin(TQueryItemData.DATA_LIST_FIELD_DESC);
        // The list header records the struct element type (12) and the element count, before each
        // TAdItem writes itself.
        oprot.writeListBegin(new TList((byte)12, struct.dataList.size()));
        for (TAdItem item : struct.dataList)
        {
          item.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field loop in read above.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class TQueryItemDataStandardSchemeFactory
    implements SchemeFactory
  {
    public TQueryItemData.TQueryItemDataStandardScheme getScheme()
    {
      return new TQueryItemData.TQueryItemDataStandardScheme();
    }
  }

  /**
   * Maps each field to its Thrift id and name, for lookup by id in fieldForId and by name in
   * findByName.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    TOTAL_COUNT((short)1, "totalCount"), 
    TOTAL_PAGE((short)2, "totalPage"), 
    PAGE_SIZE((short)3, "pageSize"), 

    CURR_PAGE((short)4, "currPage"), 

    DATA_LIST((short)5, "dataList");

    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Looks up a field by wire id with a switch; unknown ids give null.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return TOTAL_COUNT;
      case 2:
        return TOTAL_PAGE;
      case 3:
        return PAGE_SIZE;
      case 4:
        return CURR_PAGE;
      case 5:
        return DATA_LIST;
      }
      return null;
    }

    /**
     * Same as findByThriftId, but an unknown id throws IllegalArgumentException with that id in
     * the message.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId)
    {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Returns null for an unknown name; names are the exact wire names, such as totalCount.
     */
    public static _Fields findByName(String name)
    {
      return byName.get(name);
    }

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

    /**
     * Fills byName once from every constant when the enum class is initialized.
     */
    static
    {
      for (_Fields field : EnumSet.allOf(_Fields.class))
        byName.put(field.getFieldName(), field);
    }
  }
}
