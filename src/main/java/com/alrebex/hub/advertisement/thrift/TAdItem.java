/*
 * Holds one advertisement item as a Thrift struct of fourteen numbered fields (seven ints, four
 * longs and three strings) and converts it to and from Thrift protocols. Presence is tracked in
 * two ways: a string field counts as set when it is non-null, while each of the eleven numeric
 * fields owns a bit in the shared __isset_bitfield, which the setters, clear, the unset methods
 * and both readers update. read and write choose a scheme by looking up the protocol's scheme
 * class in the static schemes map. The standard scheme writes tagged fields and skips tags it does
 * not recognize. The tuple scheme writes a 14-bit presence set followed by only the set values, in
 * field order. Java serialization goes through the same write and read over a compact protocol,
 * and the static block builds the field descriptors, the scheme map and the metadata map keyed by
 * _Fields.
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
 * Because the data fields are public, code can assign them directly, for example item.id = 5,
 * without touching __isset_bitfield. The tuple writer and compareTo then still treat that numeric
 * field as absent until setId or setIdIsSet(true) is called, so code outside this class should use
 * the setters.
 */
public class TAdItem implements Serializable, Cloneable,
        Comparable<TAdItem>, TBase<TAdItem, TAdItem._Fields> {
    /**
     * Descriptors for the struct and for each field, each pairing a name with a wire type code and
     * a field id. The standard scheme's write emits them in front of each value, and all of them
     * are assigned in the static block near the end of the class.
     */
    private static final TStruct STRUCT_DESC;
    private static final TField ID_FIELD_DESC;
    private static final TField ITEM_NAME_FIELD_DESC;
    private static final TField IMAGE_URL_FIELD_DESC;
    private static final TField CREATE_TIME_FIELD_DESC;
    private static final TField SHOW_ORDER_FIELD_DESC;
    private static final TField LAST_MODIFY_TIME_FIELD_DESC;
    private static final TField AD_LOCATION_FIELD_DESC;
    private static final TField ACTION_FIELD_DESC;
    private static final TField TARGET_TITLE_FIELD_DESC;
    private static final TField TARGET_TOPIC_TAG_FIELD_DESC;
    private static final TField TARGET_URL_FIELD_DESC;
    private static final TField STATUS_FIELD_DESC;
    private static final TField BEGIN_TIME_FIELD_DESC;
    private static final TField END_TIME_FIELD_DESC;
    /**
     * The field ids 1 to 14 follow the declaration order here. That same order is used by _Fields,
     * the tuple bit positions 0 to 13, equals, hashCode, compareTo and toString.
     */
    public int id;
    public String itemName;
    public String imageUrl;
    public long createTime;
    public int showOrder;
    public long lastModifyTime;
    public int adLocation;
    public int action;
    public int targetTitle;
    public int targetTopicTag;
    public String targetUrl;
    public int status;
    public long beginTime;
    public long endTime;
    /**
     * Bit positions inside __isset_bitfield, one per numeric field, in field order with the string
     * fields left out. The unset, isSet and setIsSet accessors below read and write these bits
     * through EncodingUtils.
     */
    private static final int __ID_ISSET_ID = 0;
    private static final int __CREATETIME_ISSET_ID = 1;
    private static final int __SHOWORDER_ISSET_ID = 2;
    private static final int __LASTMODIFYTIME_ISSET_ID = 3;
    private static final int __ADLOCATION_ISSET_ID = 4;
    private static final int __ACTION_ISSET_ID = 5;
    private static final int __TARGETTITLE_ISSET_ID = 6;
    private static final int __TARGETTOPICTAG_ISSET_ID = 7;
    private static final int __STATUS_ISSET_ID = 8;
    private static final int __BEGINTIME_ISSET_ID = 9;
    private static final int __ENDTIME_ISSET_ID = 10;
    /**
     * Only bits 0 to 10 of the 16 in this short are used. For example, after setId and setStatus
     * the value is 1 + 256 = 257, because the id bit is 0 and the status bit is 8.
     */
    private short __isset_bitfield;
    /**
     * Maps a protocol's scheme class to a factory. read and write look up iprot.getScheme() and
     * oprot.getScheme() here, so only protocols reporting StandardScheme or TupleScheme have an
     * entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    /**
     * An unmodifiable EnumMap from each _Fields constant to its name, its requirement byte and its
     * value type. The static block also registers it with FieldMetaData under TAdItem.class.
     */
    public static final Map<TAdItem._Fields, FieldMetaData> metaDataMap;

    /**
     * Starts with every numeric presence bit clear and every string null, so isSet reports false
     * for all fourteen fields.
     */
    public TAdItem() {
        __isset_bitfield = 0;
    }

    /**
     * Every numeric argument is stored and its bit is set, even when the value is 0. A string
     * field counts as set only if its argument is non-null, because string presence is the null
     * check alone.
     */
    public TAdItem(int id, String itemName, String imageUrl, long createTime,
            int showOrder, long lastModifyTime, int adLocation, int action,
            int targetTitle, int targetTopicTag, String targetUrl, int status,
            long beginTime, long endTime) {
        this();
        this.id = id;
        setIdIsSet(true);
        this.itemName = itemName;
        this.imageUrl = imageUrl;
        this.createTime = createTime;
        setCreateTimeIsSet(true);
        this.showOrder = showOrder;
        setShowOrderIsSet(true);
        this.lastModifyTime = lastModifyTime;
        setLastModifyTimeIsSet(true);
        this.adLocation = adLocation;
        setAdLocationIsSet(true);
        this.action = action;
        setActionIsSet(true);
        this.targetTitle = targetTitle;
        setTargetTitleIsSet(true);
        this.targetTopicTag = targetTopicTag;
        setTargetTopicTagIsSet(true);
        this.targetUrl = targetUrl;
        this.status = status;
        setStatusIsSet(true);
        this.beginTime = beginTime;
        setBeginTimeIsSet(true);
        this.endTime = endTime;
        setEndTimeIsSet(true);
    }

    /**
     * Copies every value, including numeric values whose bits are clear, so the copy matches this
     * object under equals and compareTo. String references are shared, which is harmless because
     * Strings cannot change.
     */
    public TAdItem(TAdItem other) {
        __isset_bitfield = 0;
        // Copying the whole short carries all eleven numeric presence bits at once, so they never
        // need to be copied one by one.
        __isset_bitfield = other.__isset_bitfield;
        id = other.id;
        if (other.isSetItemName())
            itemName = other.itemName;
        if (other.isSetImageUrl())
            imageUrl = other.imageUrl;
        createTime = other.createTime;
        showOrder = other.showOrder;
        lastModifyTime = other.lastModifyTime;
        adLocation = other.adLocation;
        action = other.action;
        targetTitle = other.targetTitle;
        targetTopicTag = other.targetTopicTag;
        if (other.isSetTargetUrl())
            targetUrl = other.targetUrl;
        status = other.status;
        beginTime = other.beginTime;
        endTime = other.endTime;
    }

    /**
     * A new instance built by the copy constructor, so later setter calls on either object do not
     * affect the other.
     */
    public TAdItem deepCopy() {
        return new TAdItem(this);
    }

    /**
     * Zeroes every value and clears every presence bit. The standard write still emits each
     * numeric field as 0 afterward, while the tuple write emits nothing but an empty presence set.
     */
    public void clear() {
        setIdIsSet(false);
        id = 0;
        itemName = null;
        imageUrl = null;
        setCreateTimeIsSet(false);
        createTime = 0;
        setShowOrderIsSet(false);
        showOrder = 0;
        setLastModifyTimeIsSet(false);
        lastModifyTime = 0;
        setAdLocationIsSet(false);
        adLocation = 0;
        setActionIsSet(false);
        action = 0;
        setTargetTitleIsSet(false);
        targetTitle = 0;
        setTargetTopicTagIsSet(false);
        targetTopicTag = 0;
        targetUrl = null;
        setStatusIsSet(false);
        status = 0;
        setBeginTimeIsSet(false);
        beginTime = 0;
        setEndTimeIsSet(false);
        endTime = 0;
    }

    public int getId()
    {
        return id;
    }

    /**
     * Returns this so calls can be chained, for example new TAdItem().setId(7).setStatus(1), which
     * leaves bits 0 and 8 set.
     */
    public TAdItem setId(int id)
    {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared, and id keeps its old value. getId, equals, hashCode,
     * toString and the standard write all still see that value; only isSetId, compareTo and the
     * tuple write treat the field as absent.
     */
    public void unsetId()
    {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ID_ISSET_ID);
    }

    public boolean isSetId()
    {
        return EncodingUtils.testBit(__isset_bitfield, __ID_ISSET_ID);
    }

    /**
     * Passing false works the same as unsetId. Passing true marks the current value as present
     * without changing it, which the readers rely on after they assign the field directly.
     */
    public void setIdIsSet(boolean value)
    {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ID_ISSET_ID, value);
    }

    public String getItemName()
    {
        return itemName;
    }

    /**
     * Passing null makes the field unset, since isSetItemName is a null check.
     */
    public TAdItem setItemName(String itemName)
    {
        this.itemName = itemName;
        return this;
    }

    public void unsetItemName()
    {
        itemName = null;
    }

    public boolean isSetItemName()
    {
        return itemName != null;
    }

    /**
     * Passing true has no effect, because a string field is present exactly when it holds a
     * non-null value. The tuple reader still calls this with true right after assigning the
     * string.
     */
    public void setItemNameIsSet(boolean value)
    {
        if (!value)
            itemName = null;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public TAdItem setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
        return this;
    }

    public void unsetImageUrl()
    {
        imageUrl = null;
    }

    public boolean isSetImageUrl()
    {
        return imageUrl != null;
    }

    public void setImageUrlIsSet(boolean value)
    {
        if (!value)
            imageUrl = null;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    /**
     * Sets bit 1 (mask 2). Both readers assign createTime directly and then call
     * setCreateTimeIsSet(true) to get the same result.
     */
    public TAdItem setCreateTime(long createTime)
    {
        this.createTime = createTime;
        setCreateTimeIsSet(true);
        return this;
    }

    /**
     * Leaves createTime unchanged and clears only bit 1, the same pattern unsetId follows for bit
     * 0.
     */
    public void unsetCreateTime()
    {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CREATETIME_ISSET_ID);
    }

    public boolean isSetCreateTime()
    {
        return EncodingUtils.testBit(__isset_bitfield, __CREATETIME_ISSET_ID);
    }

    public void setCreateTimeIsSet(boolean value)
    {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CREATETIME_ISSET_ID, value);
    }

    public int getShowOrder()
    {
        return showOrder;
    }

    public TAdItem setShowOrder(int showOrder)
    {
        this.showOrder = showOrder;
        setShowOrderIsSet(true);
        return this;
    }

    public void unsetShowOrder()
    {
        // showOrder uses bit 2, so clearing it takes the value 4 out of the bitfield when the bit
        // was set.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SHOWORDER_ISSET_ID);
    }

    public boolean isSetShowOrder()
    {
        return EncodingUtils.testBit(__isset_bitfield, __SHOWORDER_ISSET_ID);
    }

    public void setShowOrderIsSet(boolean value)
    {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SHOWORDER_ISSET_ID, value);
    }

    public long getLastModifyTime()
    {
        return lastModifyTime;
    }

    public TAdItem setLastModifyTime(long lastModifyTime)
    {
        this.lastModifyTime = lastModifyTime;
        setLastModifyTimeIsSet(true);
        return this;
    }

    public void unsetLastModifyTime()
    {
        // lastModifyTime uses bit 3 (mask 8).
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LASTMODIFYTIME_ISSET_ID);
    }

    public boolean isSetLastModifyTime()
    {
        return EncodingUtils.testBit(__isset_bitfield, __LASTMODIFYTIME_ISSET_ID);
    }

    public void setLastModifyTimeIsSet(boolean value)
    {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LASTMODIFYTIME_ISSET_ID, value);
    }

    public int getAdLocation()
    {
        return adLocation;
    }

    public TAdItem setAdLocation(int adLocation)
    {
        this.adLocation = adLocation;
        setAdLocationIsSet(true);
        return this;
    }

    public void unsetAdLocation()
    {
        // adLocation uses bit 4 (mask 16).
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ADLOCATION_ISSET_ID);
    }

    public boolean isSetAdLocation()
    {
        return EncodingUtils.testBit(__isset_bitfield, __ADLOCATION_ISSET_ID);
    }

    public void setAdLocationIsSet(boolean value)
    {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ADLOCATION_ISSET_ID, value);
    }

    public int getAction()
    {
        return action;
    }

    public TAdItem setAction(int action)
    {
        this.action = action;
        setActionIsSet(true);
        return this;
    }

    public void unsetAction()
    {
        // action uses bit 5 (mask 32).
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ACTION_ISSET_ID);
    }

    public boolean isSetAction()
    {
        return EncodingUtils.testBit(__isset_bitfield, __ACTION_ISSET_ID);
    }

    public void setActionIsSet(boolean value)
    {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ACTION_ISSET_ID, value);
    }

    public int getTargetTitle()
    {
        return targetTitle;
    }

    public TAdItem setTargetTitle(int targetTitle)
    {
        this.targetTitle = targetTitle;
        setTargetTitleIsSet(true);
        return this;
    }

    public void unsetTargetTitle()
    {
        // targetTitle uses bit 6 (mask 64).
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TARGETTITLE_ISSET_ID);
    }

    public boolean isSetTargetTitle()
    {
        return EncodingUtils.testBit(__isset_bitfield, __TARGETTITLE_ISSET_ID);
    }

    public void setTargetTitleIsSet(boolean value)
    {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TARGETTITLE_ISSET_ID, value);
    }

    public int getTargetTopicTag()
    {
        return targetTopicTag;
    }

    public TAdItem setTargetTopicTag(int targetTopicTag)
    {
        this.targetTopicTag = targetTopicTag;
        setTargetTopicTagIsSet(true);
        return this;
    }

    public void unsetTargetTopicTag()
    {
        // targetTopicTag uses bit 7 (mask 128), the highest bit that fits in the low byte of the
        // short.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TARGETTOPICTAG_ISSET_ID);
    }

    public boolean isSetTargetTopicTag()
    {
        return EncodingUtils.testBit(__isset_bitfield, __TARGETTOPICTAG_ISSET_ID);
    }

    public void setTargetTopicTagIsSet(boolean value)
    {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TARGETTOPICTAG_ISSET_ID, value);
    }

    public String getTargetUrl()
    {
        return targetUrl;
    }

    /**
     * Like the other two string setters, null here means absent. There is no separate presence bit
     * to keep in step.
     */
    public TAdItem setTargetUrl(String targetUrl)
    {
        this.targetUrl = targetUrl;
        return this;
    }

    public void unsetTargetUrl()
    {
        targetUrl = null;
    }

    public boolean isSetTargetUrl()
    {
        return targetUrl != null;
    }

    public void setTargetUrlIsSet(boolean value)
    {
        // Only false does anything. It drops the string, so the standard write omits field 11 and
        // the tuple write leaves bit 10 clear.
        if (!value)
            targetUrl = null;
    }

    public int getStatus()
    {
        return status;
    }

    public TAdItem setStatus(int status)
    {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus()
    {
        // status uses bit 8 (mask 256), the first bit above the low byte, which is one reason the
        // bitfield is a short and not a byte.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STATUS_ISSET_ID);
    }

    public boolean isSetStatus()
    {
        return EncodingUtils.testBit(__isset_bitfield, __STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value)
    {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STATUS_ISSET_ID, value);
    }

    public long getBeginTime()
    {
        return beginTime;
    }

    public TAdItem setBeginTime(long beginTime)
    {
        this.beginTime = beginTime;
        setBeginTimeIsSet(true);
        return this;
    }

    public void unsetBeginTime()
    {
        // beginTime uses bit 9 (mask 512).
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BEGINTIME_ISSET_ID);
    }

    public boolean isSetBeginTime()
    {
        return EncodingUtils.testBit(__isset_bitfield, __BEGINTIME_ISSET_ID);
    }

    public void setBeginTimeIsSet(boolean value)
    {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BEGINTIME_ISSET_ID, value);
    }

    public long getEndTime()
    {
        return endTime;
    }

    public TAdItem setEndTime(long endTime)
    {
        this.endTime = endTime;
        setEndTimeIsSet(true);
        return this;
    }

    public void unsetEndTime()
    {
        // endTime uses bit 10 (mask 1024), the last bit in use. A twelfth numeric field would need
        // bit 11, which still fits in the short.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ENDTIME_ISSET_ID);
    }

    public boolean isSetEndTime()
    {
        return EncodingUtils.testBit(__isset_bitfield, __ENDTIME_ISSET_ID);
    }

    public void setEndTimeIsSet(boolean value)
    {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENDTIME_ISSET_ID, value);
    }

    /**
     * A generic setter keyed by _Fields. Null unsets the field, and any other value must be the
     * boxed type that matches the field. A field of the wrong type throws ClassCastException; for
     * example, passing an Integer for CREATE_TIME fails because that field needs a Long.
     */
    public void setFieldValue(TAdItem._Fields field, Object value)
    {
        switch (field)
        {
        case ID:
            if (value == null)
                unsetId();
            else
                setId(((Integer) value).intValue());

            break;

        case ITEM_NAME:
            if (value == null)
                unsetItemName();
            else
                setItemName((String) value);
            break;

        case IMAGE_URL:
            if (value == null)
                unsetImageUrl();
            else
                setImageUrl((String) value);
            break;

        case CREATE_TIME:
            if (value == null)
                unsetCreateTime();
            else
                setCreateTime(((Long) value).longValue());

            break;

        case SHOW_ORDER:
            if (value == null)
                unsetShowOrder();
            else
                setShowOrder(((Integer) value).intValue());

            break;

        case LAST_MODIFY_TIME:
            if (value == null)
                unsetLastModifyTime();
            else
                setLastModifyTime(((Long) value).longValue());

            break;

        case AD_LOCATION:
            if (value == null)
                unsetAdLocation();
            else
                setAdLocation(((Integer) value).intValue());

            break;

        case ACTION:
            if (value == null)
                unsetAction();
            else
                setAction(((Integer) value).intValue());

            break;

        case TARGET_TITLE:
            if (value == null)
                unsetTargetTitle();
            else
                setTargetTitle(((Integer) value).intValue());

            break;

        case TARGET_TOPIC_TAG:
            if (value == null)
                unsetTargetTopicTag();
            else
                setTargetTopicTag(((Integer) value).intValue());

            break;

        case TARGET_URL:
            if (value == null)
                unsetTargetUrl();
            else
                setTargetUrl((String) value);
            break;

        case STATUS:
            if (value == null)
                unsetStatus();
            else
                setStatus(((Integer) value).intValue());

            break;

        case BEGIN_TIME:
            if (value == null)
                unsetBeginTime();
            else
                setBeginTime(((Long) value).longValue());

            break;

        case END_TIME:
            if (value == null)
                unsetEndTime();
            else
                setEndTime(((Long) value).longValue());

            break;

        // All fourteen constants are handled above, so this branch does nothing for any current
        // field.
        default:
            break;
        }
    }

    /**
     * Returns boxed numeric values whether or not their bits are set, so an unset id comes back as
     * Integer 0 unless an earlier value is still stored. A null field throws NullPointerException
     * at the switch.
     */
    public Object getFieldValue(TAdItem._Fields field)
    {
        switch (field)
        {
        case ID:
            return Integer.valueOf(getId());

        case ITEM_NAME:
            return getItemName();

        case IMAGE_URL:
            return getImageUrl();

        case CREATE_TIME:
            return Long.valueOf(getCreateTime());

        case SHOW_ORDER:
            return Integer.valueOf(getShowOrder());

        case LAST_MODIFY_TIME:
            return Long.valueOf(getLastModifyTime());

        case AD_LOCATION:
            return Integer.valueOf(getAdLocation());

        case ACTION:
            return Integer.valueOf(getAction());

        case TARGET_TITLE:
            return Integer.valueOf(getTargetTitle());

        case TARGET_TOPIC_TAG:
            return Integer.valueOf(getTargetTopicTag());

        case TARGET_URL:
            return getTargetUrl();

        case STATUS:
            return Integer.valueOf(getStatus());

        case BEGIN_TIME:
            return Long.valueOf(getBeginTime());

        case END_TIME:
            return Long.valueOf(getEndTime());
        }
        // Only reached if the switch matches no case. Every current constant returns before this
        // point.
        throw new IllegalStateException();
    }

    /**
     * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
     * before the switch.
     */
    public boolean isSet(TAdItem._Fields field)
    {
        if (field == null)
        {
            throw new IllegalArgumentException();
        }
        switch (field)
        {
        case ID:
            return isSetId();
        case ITEM_NAME:
            return isSetItemName();
        case IMAGE_URL:
            return isSetImageUrl();
        case CREATE_TIME:
            return isSetCreateTime();
        case SHOW_ORDER:
            return isSetShowOrder();
        case LAST_MODIFY_TIME:
            return isSetLastModifyTime();
        case AD_LOCATION:
            return isSetAdLocation();
        case ACTION:
            return isSetAction();
        case TARGET_TITLE:
            return isSetTargetTitle();
        case TARGET_TOPIC_TAG:
            return isSetTargetTopicTag();
        case TARGET_URL:
            return isSetTargetUrl();
        case STATUS:
            return isSetStatus();
        case BEGIN_TIME:
            return isSetBeginTime();
        case END_TIME:
            return isSetEndTime();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts only TAdItem instances and hands them to the typed overload. Any other type, or
     * null, gives false.
     */
    public boolean equals(Object that)
    {
        if (that == null)
            return false;
        if ((that instanceof TAdItem))
            return equals((TAdItem) that);
        return false;
    }

    /**
     * Goes through the fields in id order and stops at the first difference. A string field must
     * be present on both sides or absent on both, and if present the two strings must be equal.
     */
    public boolean equals(TAdItem that)
    {
        if (that == null)
            return false;

        // The numeric presence flags are constant true, so numeric fields are compared by value
        // alone. Their isset bits play no part here; for example, an unset id holding 0 equals a
        // set id of 0.
        boolean this_present_id = true;
        boolean that_present_id = true;
        if ((this_present_id) || (that_present_id)) {
            if ((!this_present_id) || (!that_present_id)) {
                return false;
            }
            if (id != that.id) {
                return false;
            }
        }

        // Both itemName values are null or both are non-null before equals is called, so the
        // dereference below cannot meet a null.
        boolean this_present_itemName = isSetItemName();
        boolean that_present_itemName = that.isSetItemName();
        if ((this_present_itemName) || (that_present_itemName)) {
            if ((!this_present_itemName) || (!that_present_itemName)) {
                return false;
            }
            if (!itemName.equals(that.itemName)) {
                return false;
            }
        }

        boolean this_present_imageUrl = isSetImageUrl();
        boolean that_present_imageUrl = that.isSetImageUrl();
        if ((this_present_imageUrl) || (that_present_imageUrl)) {
            if ((!this_present_imageUrl) || (!that_present_imageUrl)) {
                return false;
            }
            if (!imageUrl.equals(that.imageUrl)) {
                return false;
            }
        }

        boolean this_present_createTime = true;
        boolean that_present_createTime = true;
        if ((this_present_createTime) || (that_present_createTime)) {
            if ((!this_present_createTime) || (!that_present_createTime)) {
                return false;
            }
            if (createTime != that.createTime) {
                return false;
            }
        }

        boolean this_present_showOrder = true;
        boolean that_present_showOrder = true;
        if ((this_present_showOrder) || (that_present_showOrder)) {
            if ((!this_present_showOrder) || (!that_present_showOrder)) {
                return false;
            }
            if (showOrder != that.showOrder) {
                return false;
            }
        }

        boolean this_present_lastModifyTime = true;
        boolean that_present_lastModifyTime = true;
        if ((this_present_lastModifyTime) || (that_present_lastModifyTime)) {
            if ((!this_present_lastModifyTime) || (!that_present_lastModifyTime)) {
                return false;
            }
            if (lastModifyTime != that.lastModifyTime) {
                return false;
            }
        }

        boolean this_present_adLocation = true;
        boolean that_present_adLocation = true;
        if ((this_present_adLocation) || (that_present_adLocation)) {
            if ((!this_present_adLocation) || (!that_present_adLocation)) {
                return false;
            }
            if (adLocation != that.adLocation) {
                return false;
            }
        }

        boolean this_present_action = true;
        boolean that_present_action = true;
        if ((this_present_action) || (that_present_action)) {
            if ((!this_present_action) || (!that_present_action)) {
                return false;
            }
            if (action != that.action) {
                return false;
            }
        }

        boolean this_present_targetTitle = true;
        boolean that_present_targetTitle = true;
        if ((this_present_targetTitle) || (that_present_targetTitle)) {
            if ((!this_present_targetTitle) || (!that_present_targetTitle)) {
                return false;
            }
            if (targetTitle != that.targetTitle) {
                return false;
            }
        }

        boolean this_present_targetTopicTag = true;
        boolean that_present_targetTopicTag = true;
        if ((this_present_targetTopicTag) || (that_present_targetTopicTag)) {
            if ((!this_present_targetTopicTag) || (!that_present_targetTopicTag)) {
                return false;
            }
            if (targetTopicTag != that.targetTopicTag) {
                return false;
            }
        }

        // Same presence-then-value check as the other two strings. Two items that both have a null
        // targetUrl pass this step.
        boolean this_present_targetUrl = isSetTargetUrl();
        boolean that_present_targetUrl = that.isSetTargetUrl();
        if ((this_present_targetUrl) || (that_present_targetUrl)) {
            if ((!this_present_targetUrl) || (!that_present_targetUrl)) {
                return false;
            }
            if (!targetUrl.equals(that.targetUrl)) {
                return false;
            }
        }

        boolean this_present_status = true;
        boolean that_present_status = true;
        if ((this_present_status) || (that_present_status)) {
            if ((!this_present_status) || (!that_present_status)) {
                return false;
            }
            if (status != that.status) {
                return false;
            }
        }

        boolean this_present_beginTime = true;
        boolean that_present_beginTime = true;
        if ((this_present_beginTime) || (that_present_beginTime)) {
            if ((!this_present_beginTime) || (!that_present_beginTime)) {
                return false;
            }
            if (beginTime != that.beginTime) {
                return false;
            }
        }

        boolean this_present_endTime = true;
        boolean that_present_endTime = true;
        if ((this_present_endTime) || (that_present_endTime)) {
            if ((!this_present_endTime) || (!that_present_endTime)) {
                return false;
            }
            if (endTime != that.endTime) {
                return false;
            }
        }

        return true;
    }

    /**
     * Collects a presence flag for each field, followed by the value when present, and hashes the
     * list with List.hashCode. A default item gives 25 elements: 14 flags plus 11 numeric values,
     * since its null strings add only a false flag. Numeric bits are ignored, which keeps the hash
     * consistent with equals.
     */
    public int hashCode()
    {
        List<Object> list = new ArrayList<Object>();

        boolean present_id = true;
        list.add(Boolean.valueOf(present_id));
        if (present_id) {
            list.add(Integer.valueOf(id));
        }

        boolean present_itemName = isSetItemName();
        list.add(Boolean.valueOf(present_itemName));
        if (present_itemName) {
            list.add(itemName);
        }

        boolean present_imageUrl = isSetImageUrl();
        list.add(Boolean.valueOf(present_imageUrl));
        if (present_imageUrl) {
            list.add(imageUrl);
        }

        boolean present_createTime = true;
        list.add(Boolean.valueOf(present_createTime));
        if (present_createTime) {
            list.add(Long.valueOf(createTime));
        }

        boolean present_showOrder = true;
        list.add(Boolean.valueOf(present_showOrder));
        if (present_showOrder) {
            list.add(Integer.valueOf(showOrder));
        }

        boolean present_lastModifyTime = true;
        list.add(Boolean.valueOf(present_lastModifyTime));
        if (present_lastModifyTime) {
            list.add(Long.valueOf(lastModifyTime));
        }

        boolean present_adLocation = true;
        list.add(Boolean.valueOf(present_adLocation));
        if (present_adLocation) {
            list.add(Integer.valueOf(adLocation));
        }

        boolean present_action = true;
        list.add(Boolean.valueOf(present_action));
        if (present_action) {
            list.add(Integer.valueOf(action));
        }

        boolean present_targetTitle = true;
        list.add(Boolean.valueOf(present_targetTitle));
        if (present_targetTitle) {
            list.add(Integer.valueOf(targetTitle));
        }

        boolean present_targetTopicTag = true;
        list.add(Boolean.valueOf(present_targetTopicTag));
        if (present_targetTopicTag) {
            list.add(Integer.valueOf(targetTopicTag));
        }

        boolean present_targetUrl = isSetTargetUrl();
        list.add(Boolean.valueOf(present_targetUrl));
        if (present_targetUrl) {
            list.add(targetUrl);
        }

        boolean present_status = true;
        list.add(Boolean.valueOf(present_status));
        if (present_status) {
            list.add(Integer.valueOf(status));
        }

        boolean present_beginTime = true;
        list.add(Boolean.valueOf(present_beginTime));
        if (present_beginTime) {
            list.add(Long.valueOf(beginTime));
        }

        boolean present_endTime = true;
        list.add(Boolean.valueOf(present_endTime));
        if (present_endTime) {
            list.add(Long.valueOf(endTime));
        }

        // List.hashCode folds the elements in order as 31 * h + element hash, so the field order
        // above is part of the result.
        return list.hashCode();
    }

    /**
     * Orders first by class name when the classes differ, and then field by field in id order.
     * Unlike equals, each numeric field is compared by presence bit first. An unset field sorts
     * before a set one, because Boolean false is less than true. A null other throws
     * NullPointerException at other.getClass().
     */
    public int compareTo(TAdItem other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For example, if this id is set and the other's id is unset, true.compareTo(false)
        // returns 1, so this sorts after the other whatever the two id values are.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(
                Boolean.valueOf(other.isSetId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set, because the previous step has already
        // returned on a mismatch. When both are unset, differing stored ids do not affect the
        // order.
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemName()).compareTo(
                Boolean.valueOf(other.isSetItemName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // When both strings are non-null, TBaseHelper.compareTo compares them. The presence check
        // above keeps it from being given a null.
        if (isSetItemName()) {
            lastComparison = TBaseHelper.compareTo(this.itemName,
                    other.itemName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetImageUrl()).compareTo(
                Boolean.valueOf(other.isSetImageUrl()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetImageUrl()) {
            lastComparison = TBaseHelper.compareTo(this.imageUrl,
                    other.imageUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreateTime()).compareTo(
                Boolean.valueOf(other.isSetCreateTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreateTime()) {
            lastComparison = TBaseHelper.compareTo(this.createTime,
                    other.createTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShowOrder()).compareTo(
                Boolean.valueOf(other.isSetShowOrder()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowOrder()) {
            lastComparison = TBaseHelper.compareTo(this.showOrder,
                    other.showOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastModifyTime()).compareTo(
                Boolean.valueOf(other.isSetLastModifyTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastModifyTime()) {
            lastComparison = TBaseHelper.compareTo(this.lastModifyTime,
                    other.lastModifyTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAdLocation()).compareTo(
                Boolean.valueOf(other.isSetAdLocation()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAdLocation()) {
            lastComparison = TBaseHelper.compareTo(this.adLocation,
                    other.adLocation);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAction()).compareTo(
                Boolean.valueOf(other.isSetAction()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAction()) {
            lastComparison = TBaseHelper.compareTo(this.action, other.action);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTargetTitle()).compareTo(
                Boolean.valueOf(other.isSetTargetTitle()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTargetTitle()) {
            lastComparison = TBaseHelper.compareTo(this.targetTitle,
                    other.targetTitle);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTargetTopicTag()).compareTo(
                Boolean.valueOf(other.isSetTargetTopicTag()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTargetTopicTag()) {
            lastComparison = TBaseHelper.compareTo(this.targetTopicTag,
                    other.targetTopicTag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTargetUrl()).compareTo(
                Boolean.valueOf(other.isSetTargetUrl()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTargetUrl()) {
            lastComparison = TBaseHelper.compareTo(this.targetUrl,
                    other.targetUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(
                Boolean.valueOf(other.isSetStatus()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBeginTime()).compareTo(
                Boolean.valueOf(other.isSetBeginTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBeginTime()) {
            lastComparison = TBaseHelper.compareTo(this.beginTime,
                    other.beginTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(
                Boolean.valueOf(other.isSetEndTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.endTime,
                    other.endTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when every field agrees in presence and in every value that was compared.
        return 0;
    }

    /**
     * Returns null for ids outside 1 to 14, as findByThriftId does.
     */
    public TAdItem._Fields fieldForId(int fieldId)
    {
        return TAdItem._Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory for the protocol's scheme class and decodes into this object. Fields
     * missing from the input keep whatever this object held before.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme())
                .getScheme().read(iprot, this);
    }

    /**
     * Encodes this object with the same scheme lookup as read, so a standard protocol and a tuple
     * protocol produce different layouts from the same object.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme())
                .getScheme().write(oprot, this);
    }

    /**
     * Prints every field in id order, including numeric fields whose bits are clear. A default
     * item begins "TAdItem(id:0, itemName:null, imageUrl:null, createTime:0" and continues the
     * same way through endTime.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("TAdItem(");
        boolean first = true;

        sb.append("id:");
        sb.append(this.id);
        first = false;
        if (!first) sb.append(", ");
        sb.append("itemName:");
        if (this.itemName == null)
            sb.append("null");
        else {
            sb.append(this.itemName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("imageUrl:");
        if (this.imageUrl == null)
            sb.append("null");
        else {
            sb.append(this.imageUrl);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("createTime:");
        sb.append(this.createTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("showOrder:");
        sb.append(this.showOrder);
        first = false;
        if (!first) sb.append(", ");
        sb.append("lastModifyTime:");
        sb.append(this.lastModifyTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("adLocation:");
        sb.append(this.adLocation);
        first = false;
        if (!first) sb.append(", ");
        sb.append("action:");
        sb.append(this.action);
        first = false;
        if (!first) sb.append(", ");
        sb.append("targetTitle:");
        sb.append(this.targetTitle);
        first = false;
        if (!first) sb.append(", ");
        sb.append("targetTopicTag:");
        sb.append(this.targetTopicTag);
        first = false;
        if (!first) sb.append(", ");
        sb.append("targetUrl:");
        if (this.targetUrl == null)
            sb.append("null");
        else {
            sb.append(this.targetUrl);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        first = false;
        if (!first) sb.append(", ");
        sb.append("beginTime:");
        sb.append(this.beginTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("endTime:");
        sb.append(this.endTime);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * The body is empty, so both schemes accept any mix of present and absent fields when they
     * call this before writing and after reading.
     */
    public void validate() throws TException
    {
    }

    /**
     * Java serialization writes the struct with the compact protocol over the object stream
     * instead of default field serialization. Any TException is wrapped in an IOException, the
     * type this method is allowed to throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reads back what writeObject produced, using the same compact protocol, and wraps protocol
     * errors in IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        try {
            // Java deserialization does not run this class's constructors, so the bitfield is
            // cleared here, and read then sets bits only for the fields it decodes.
            this.__isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
    static {
        // Runs once at class load. It builds the descriptors used by the standard write, the
        // scheme map used by read and write, and the metadata map.
        STRUCT_DESC = new TStruct("TAdItem");

        // Each descriptor gives the field name, the wire type code and the field id. The codes
        // match what the standard read checks: 8 with readI32, 10 with readI64 and 11 with
        // readString.
        ID_FIELD_DESC = new TField(
                "id", (byte) 8, (short) 1);
        ITEM_NAME_FIELD_DESC = new TField(
                "itemName", (byte) 11, (short) 2);
        IMAGE_URL_FIELD_DESC = new TField(
                "imageUrl", (byte) 11, (short) 3);
        CREATE_TIME_FIELD_DESC = new TField(
                "createTime", (byte) 10, (short) 4);
        SHOW_ORDER_FIELD_DESC = new TField(
                "showOrder", (byte) 8, (short) 5);
        LAST_MODIFY_TIME_FIELD_DESC = new TField(
                "lastModifyTime", (byte) 10, (short) 6);
        AD_LOCATION_FIELD_DESC = new TField(
                "adLocation", (byte) 8, (short) 7);
        ACTION_FIELD_DESC = new TField(
                "action", (byte) 8, (short) 8);
        TARGET_TITLE_FIELD_DESC = new TField(
                "targetTitle", (byte) 8, (short) 9);
        TARGET_TOPIC_TAG_FIELD_DESC = new TField(
                "targetTopicTag", (byte) 8, (short) 10);
        TARGET_URL_FIELD_DESC = new TField(
                "targetUrl", (byte) 11, (short) 11);
        STATUS_FIELD_DESC = new TField(
                "status", (byte) 8, (short) 12);
        BEGIN_TIME_FIELD_DESC = new TField(
                "beginTime", (byte) 10, (short) 13);
        END_TIME_FIELD_DESC = new TField(
                "endTime", (byte) 10, (short) 14);

        // A raw HashMap with two entries. Its keys are the classes that TProtocol.getScheme
        // reports, which is how read and write find the right factory.
        schemes = new HashMap();

        schemes.put(StandardScheme.class, new TAdItemStandardSchemeFactory());

        schemes.put(TupleScheme.class, new TAdItemTupleSchemeFactory());

        // An EnumMap keeps its entries in _Fields declaration order, and that order is kept after
        // it is wrapped below.
        Map tmpMap = new EnumMap(
                TAdItem._Fields.class);
        tmpMap.put(TAdItem._Fields.ID,
                new FieldMetaData("id", (byte) 3,
                        new FieldValueMetaData((byte) 8)));
        tmpMap.put(TAdItem._Fields.ITEM_NAME,
                new FieldMetaData("itemName", (byte) 3,
                        new FieldValueMetaData((byte) 11)));
        tmpMap.put(TAdItem._Fields.IMAGE_URL,
                new FieldMetaData("imageUrl", (byte) 3,
                        new FieldValueMetaData((byte) 11)));
        tmpMap.put(
                TAdItem._Fields.CREATE_TIME,
                new FieldMetaData("createTime", (byte) 3,
                        new FieldValueMetaData((byte) 10)));
        tmpMap.put(
                TAdItem._Fields.SHOW_ORDER,
                new FieldMetaData("showOrder", (byte) 3,
                        new FieldValueMetaData((byte) 8)));
        tmpMap.put(
                TAdItem._Fields.LAST_MODIFY_TIME,
                new FieldMetaData("lastModifyTime", (byte) 3,
                        new FieldValueMetaData((byte) 10)));
        tmpMap.put(
                TAdItem._Fields.AD_LOCATION,
                new FieldMetaData("adLocation", (byte) 3,
                        new FieldValueMetaData((byte) 8)));
        tmpMap.put(TAdItem._Fields.ACTION,
                new FieldMetaData("action", (byte) 3,
                        new FieldValueMetaData((byte) 8)));
        tmpMap.put(
                TAdItem._Fields.TARGET_TITLE,
                new FieldMetaData("targetTitle", (byte) 3,
                        new FieldValueMetaData((byte) 8)));
        tmpMap.put(
                TAdItem._Fields.TARGET_TOPIC_TAG,
                new FieldMetaData("targetTopicTag", (byte) 3,
                        new FieldValueMetaData((byte) 8)));
        tmpMap.put(
                TAdItem._Fields.TARGET_URL,
                new FieldMetaData("targetUrl", (byte) 3,
                        new FieldValueMetaData((byte) 11)));
        tmpMap.put(TAdItem._Fields.STATUS,
                new FieldMetaData("status", (byte) 3,
                        new FieldValueMetaData((byte) 8)));
        tmpMap.put(
                TAdItem._Fields.BEGIN_TIME,
                new FieldMetaData("beginTime", (byte) 3,
                        new FieldValueMetaData((byte) 10)));
        tmpMap.put(
                TAdItem._Fields.END_TIME,
                new FieldMetaData("endTime", (byte) 3,
                        new FieldValueMetaData((byte) 10)));

        // Wrapped as unmodifiable before it is published in the public static field, so callers
        // cannot change the shared metadata.
        metaDataMap = Collections
                .unmodifiableMap(tmpMap);

        // Registers the map so that FieldMetaData.getStructMetaDataMap(TAdItem.class) can return
        // it to code that works with structs generically.
        FieldMetaData.addStructMetaDataMap(TAdItem.class,
                metaDataMap);
    }

    /**
     * One constant per field, each holding its wire id and its name. The ids must match the
     * descriptors, the id switch in findByThriftId and the cases in the standard read.
     */
    public static enum _Fields
            implements TFieldIdEnum
    {
        ID((short) 1, "id"),

        ITEM_NAME((short) 2, "itemName"),

        IMAGE_URL((short) 3, "imageUrl"),

        CREATE_TIME((short) 4, "createTime"),

        SHOW_ORDER((short) 5, "showOrder"),

        LAST_MODIFY_TIME((short) 6, "lastModifyTime"),

        AD_LOCATION((short) 7, "adLocation"),

        ACTION((short) 8, "action"),

        TARGET_TITLE((short) 9, "targetTitle"),

        TARGET_TOPIC_TAG((short) 10, "targetTopicTag"),

        TARGET_URL((short) 11, "targetUrl"),

        STATUS((short) 12, "status"),

        BEGIN_TIME((short) 13, "beginTime"),

        END_TIME((short) 14, "endTime");

        /**
         * Filled in the static block below. This initializer is declared above that block, so the
         * map already exists when the loop runs.
         */
        private static final Map<java.lang.String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Builds the name index from all fourteen constants. Enum constants are created before any
         * other static initializer runs, so all of them are available here.
         */
        static
        {
            EnumSet<TAdItem._Fields> allFields;

            allFields = EnumSet.allOf(TAdItem._Fields.class);

            TAdItem._Fields[] fieldArray;

            int count = (fieldArray = allFields.toArray(new TAdItem._Fields[0])).length; for (int index = 0; index < count; ++index) { TAdItem._Fields field = fieldArray[index];
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Maps a wire id to its constant through an explicit switch. Any id without a case, such
         * as 0 or 15, gives null.
         */
        public static _Fields findByThriftId(int fieldId)
        {
            switch (fieldId) {
            case 1:
                return ID;
            case 2:
                return ITEM_NAME;
            case 3:
                return IMAGE_URL;
            case 4:
                return CREATE_TIME;
            case 5:
                return SHOW_ORDER;
            case 6:
                return LAST_MODIFY_TIME;
            case 7:
                return AD_LOCATION;
            case 8:
                return ACTION;
            case 9:
                return TARGET_TITLE;
            case 10:
                return TARGET_TOPIC_TAG;
            case 11:
                return TARGET_URL;
            case 12:
                return STATUS;
            case 13:
                return BEGIN_TIME;
            case 14:
                return END_TIME;
            }
            return null;
        }

        /**
         * For example, id 15 throws IllegalArgumentException with the message "Field 15 doesn't
         * exist!" instead of returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId)
        {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * An exact, case-sensitive lookup by the name stored in each constant, such as
         * "adLocation". An unknown name gives null.
         */
        public static _Fields findByName(String name)
        {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName)
        {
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
     * A compact layout with no field headers. A presence bitset comes first, then only the set
     * values, in id order. Writer and reader must agree on this order and on bit positions 0 to
     * 13, because nothing else on the wire says which value is which.
     */
    private static class TAdItemTupleScheme extends TupleScheme<TAdItem> {
        public void write(TProtocol prot, TAdItem struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set for field id i + 1 when that field is present. For example, an item
            // with only id = 5 and targetUrl set gets bits 0 and 10.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetItemName()) {
                optionals.set(1);
            }
            if (struct.isSetImageUrl()) {
                optionals.set(2);
            }
            if (struct.isSetCreateTime()) {
                optionals.set(3);
            }
            if (struct.isSetShowOrder()) {
                optionals.set(4);
            }
            if (struct.isSetLastModifyTime()) {
                optionals.set(5);
            }
            if (struct.isSetAdLocation()) {
                optionals.set(6);
            }
            if (struct.isSetAction()) {
                optionals.set(7);
            }
            if (struct.isSetTargetTitle()) {
                optionals.set(8);
            }
            if (struct.isSetTargetTopicTag()) {
                optionals.set(9);
            }
            if (struct.isSetTargetUrl()) {
                optionals.set(10);
            }
            if (struct.isSetStatus()) {
                optionals.set(11);
            }
            if (struct.isSetBeginTime()) {
                optionals.set(12);
            }
            if (struct.isSetEndTime()) {
                optionals.set(13);
            }
            // Exactly 14 bits are written, one per field, and read must ask readBitSet for the
            // same count.
            oprot.writeBitSet(optionals, 14);
            // Values follow in the same order as the bits. For the example above, this writes the
            // int 5 and then the targetUrl string, with nothing in between.
            if (struct.isSetId()) {
                oprot.writeI32(struct.id);
            }
            if (struct.isSetItemName()) {
                oprot.writeString(struct.itemName);
            }
            if (struct.isSetImageUrl()) {
                oprot.writeString(struct.imageUrl);
            }
            if (struct.isSetCreateTime()) {
                oprot.writeI64(struct.createTime);
            }
            if (struct.isSetShowOrder()) {
                oprot.writeI32(struct.showOrder);
            }
            if (struct.isSetLastModifyTime()) {
                oprot.writeI64(struct.lastModifyTime);
            }
            if (struct.isSetAdLocation()) {
                oprot.writeI32(struct.adLocation);
            }
            if (struct.isSetAction()) {
                oprot.writeI32(struct.action);
            }
            if (struct.isSetTargetTitle()) {
                oprot.writeI32(struct.targetTitle);
            }
            if (struct.isSetTargetTopicTag()) {
                oprot.writeI32(struct.targetTopicTag);
            }
            if (struct.isSetTargetUrl()) {
                oprot.writeString(struct.targetUrl);
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetBeginTime()) {
                oprot.writeI64(struct.beginTime);
            }
            if (struct.isSetEndTime())
                oprot.writeI64(struct.endTime);
        }

        /**
         * Reads the presence set, then reads a value only for each set bit, in the same order
         * write used. Fields whose bits are absent keep their previous values and presence.
         */
        public void read(TProtocol prot, TAdItem struct)
                throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must match the 14 passed to writeBitSet. A different count would misalign every
            // value that follows.
            BitSet incoming = iprot.readBitSet(14);
            if (incoming.get(0)) {
                struct.id = iprot.readI32();
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.itemName = iprot.readString();
                // Has no effect, because assigning the non-null string already marks the field as
                // present. The same holds for the other two string fields.
                struct.setItemNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.imageUrl = iprot.readString();
                struct.setImageUrlIsSet(true);
            }
            if (incoming.get(3)) {
                struct.createTime = iprot.readI64();
                struct.setCreateTimeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.showOrder = iprot.readI32();
                struct.setShowOrderIsSet(true);
            }
            if (incoming.get(5)) {
                struct.lastModifyTime = iprot.readI64();
                struct.setLastModifyTimeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.adLocation = iprot.readI32();
                struct.setAdLocationIsSet(true);
            }
            if (incoming.get(7)) {
                struct.action = iprot.readI32();
                struct.setActionIsSet(true);
            }
            if (incoming.get(8)) {
                struct.targetTitle = iprot.readI32();
                struct.setTargetTitleIsSet(true);
            }
            if (incoming.get(9)) {
                struct.targetTopicTag = iprot.readI32();
                struct.setTargetTopicTagIsSet(true);
            }
            if (incoming.get(10)) {
                struct.targetUrl = iprot.readString();
                struct.setTargetUrlIsSet(true);
            }
            if (incoming.get(11)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(12)) {
                struct.beginTime = iprot.readI64();
                struct.setBeginTimeIsSet(true);
            }
            if (incoming.get(13)) {
                struct.endTime = iprot.readI64();
                struct.setEndTimeIsSet(true);
            }
        }
    }

    /**
     * Returns a new scheme on each call. The scheme keeps no state of its own.
     */
    private static class TAdItemTupleSchemeFactory implements SchemeFactory {
        public TAdItem.TAdItemTupleScheme getScheme() {
            return new TAdItem.TAdItemTupleScheme();
        }
    }

    /**
     * Uses tagged fields. Each value is preceded by a descriptor naming its id and type, so fields
     * can appear in any order and unknown ones can be skipped.
     */
    private static class TAdItemStandardScheme extends StandardScheme<TAdItem> {
        public void read(TProtocol iprot, TAdItem struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                // The loop ends when readFieldBegin reports type 0, the marker that write emits
                // through writeFieldStop.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                // Chooses the target field by wire id. The order in which fields arrive does not
                // matter, and a repeated id overwrites the earlier value.
                switch (schemeField.id) {
                case 1:
                    // A field whose id is known but whose type code differs from the expected one
                    // is skipped with TProtocolUtil.skip and left unchanged, instead of being
                    // misread.
                    if (schemeField.type == 8) {
                        struct.id = iprot.readI32();
                        struct.setIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    break;
                case 2:
                    if (schemeField.type == 11) {
                        struct.itemName = iprot.readString();
                        struct.setItemNameIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    break;
                case 3:
                    if (schemeField.type == 11) {
                        struct.imageUrl = iprot.readString();
                        struct.setImageUrlIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    break;
                case 4:
                    if (schemeField.type == 10) {
                        struct.createTime = iprot.readI64();
                        struct.setCreateTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    break;
                case 5:
                    if (schemeField.type == 8) {
                        struct.showOrder = iprot.readI32();
                        struct.setShowOrderIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    break;
                case 6:
                    if (schemeField.type == 10) {
                        struct.lastModifyTime = iprot.readI64();
                        struct.setLastModifyTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    break;
                case 7:
                    if (schemeField.type == 8) {
                        struct.adLocation = iprot.readI32();
                        struct.setAdLocationIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    break;
                case 8:
                    if (schemeField.type == 8) {
                        struct.action = iprot.readI32();
                        struct.setActionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    break;
                case 9:
                    if (schemeField.type == 8) {
                        struct.targetTitle = iprot.readI32();
                        struct.setTargetTitleIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    break;
                case 10:
                    if (schemeField.type == 8) {
                        struct.targetTopicTag = iprot.readI32();
                        struct.setTargetTopicTagIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    break;
                case 11:
                    if (schemeField.type == 11) {
                        struct.targetUrl = iprot.readString();
                        struct.setTargetUrlIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    break;
                case 12:
                    if (schemeField.type == 8) {
                        struct.status = iprot.readI32();
                        struct.setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    break;
                case 13:
                    if (schemeField.type == 10) {
                        struct.beginTime = iprot.readI64();
                        struct.setBeginTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    break;
                case 14:
                    if (schemeField.type == 10) {
                        struct.endTime = iprot.readI64();
                        struct.setEndTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    break;
                // Ids this class does not know are skipped by type, so input that carries extra
                // fields still decodes.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field before the next readFieldBegin, which the protocol needs in
                // order to keep its place.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the whole struct is consumed, so any failure here comes after the input
            // has been fully read.
            struct.validate();
        }

        /**
         * Writes every numeric field, set or not, and omits only null strings. After a round trip
         * through this scheme, every numeric field on the reading side has its bit set.
         */
        public void write(TProtocol oprot, TAdItem struct)
                throws TException {
            struct.validate();

            oprot.writeStructBegin(TAdItem.STRUCT_DESC);
            // id is written unconditionally, so an unset id goes out as its stored value, 0 on a
            // fresh object.
            oprot.writeFieldBegin(TAdItem.ID_FIELD_DESC);
            oprot.writeI32(struct.id);
            oprot.writeFieldEnd();
            // A null string has no encoding here, so the field is left out. The reader then leaves
            // it at whatever value it already held.
            if (struct.itemName != null) {
                oprot.writeFieldBegin(TAdItem.ITEM_NAME_FIELD_DESC);
                oprot.writeString(struct.itemName);
                oprot.writeFieldEnd();
            }
            if (struct.imageUrl != null) {
                oprot.writeFieldBegin(TAdItem.IMAGE_URL_FIELD_DESC);
                oprot.writeString(struct.imageUrl);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(TAdItem.CREATE_TIME_FIELD_DESC);
            oprot.writeI64(struct.createTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TAdItem.SHOW_ORDER_FIELD_DESC);
            oprot.writeI32(struct.showOrder);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TAdItem.LAST_MODIFY_TIME_FIELD_DESC);
            oprot.writeI64(struct.lastModifyTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TAdItem.AD_LOCATION_FIELD_DESC);
            oprot.writeI32(struct.adLocation);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TAdItem.ACTION_FIELD_DESC);
            oprot.writeI32(struct.action);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TAdItem.TARGET_TITLE_FIELD_DESC);
            oprot.writeI32(struct.targetTitle);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TAdItem.TARGET_TOPIC_TAG_FIELD_DESC);
            oprot.writeI32(struct.targetTopicTag);
            oprot.writeFieldEnd();
            if (struct.targetUrl != null) {
                oprot.writeFieldBegin(TAdItem.TARGET_URL_FIELD_DESC);
                oprot.writeString(struct.targetUrl);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(TAdItem.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TAdItem.BEGIN_TIME_FIELD_DESC);
            oprot.writeI64(struct.beginTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TAdItem.END_TIME_FIELD_DESC);
            oprot.writeI64(struct.endTime);
            oprot.writeFieldEnd();
            // Emits the terminator that ends the reader's loop. Without it, read would keep
            // consuming whatever follows in the stream as more fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Supplies the standard scheme under the StandardScheme.class key in schemes, creating a new
     * instance on each call.
     */
    private static class TAdItemStandardSchemeFactory implements SchemeFactory {
        public TAdItem.TAdItemStandardScheme getScheme() {
            return new TAdItem.TAdItemStandardScheme();
        }
    }
}
