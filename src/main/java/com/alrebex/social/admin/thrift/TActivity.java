/*
 * Holds an activity record as a Thrift struct with two optional fields: a string-to-string map of
 * base attributes and a list of string-to-integer maps, one per community. A field counts as
 * present exactly when it is non-null, so the is-set, unset and clear methods all test or null the
 * public fields. Reading and writing go through the static schemes table, which picks either the
 * field-tagged standard encoding or the compact tuple encoding from the protocol's scheme class.
 * Java serialization is routed through the compact protocol. Equality, hashing and ordering all
 * treat an absent field as different from an empty one.
 */
package com.alrebex.social.admin.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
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
 * Implements TBase so that generic Thrift code can read, write, compare and copy it through the
 * _Fields enum and metaDataMap without knowing the field names.
 */
public class TActivity
        implements Serializable, Cloneable, Comparable<TActivity>, TBase<TActivity, TActivity._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TActivity");
    /**
     * Descriptors used only by the standard scheme's write; the byte is the Thrift wire type (13
     * is map, 15 is list) and the short is the field id that the standard read matches in its
     * switch.
     */
    private static final TField ACTIVITY_BASE_FIELD_DESC = new TField("activityBase", (byte)13, (short)1);
    private static final TField ACTIVITY_COMMUNITIES_FIELD_DESC = new TField("activityCommunities", (byte)15, (short)2);
    /**
     * Keyed by the scheme class a protocol reports, and consulted by every read and write. It is
     * filled in the static block below, which runs after this initializer because static
     * initializers run in textual order.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Read-only field metadata, also registered with FieldMetaData so Thrift utilities can look it
     * up by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Public and nullable, and null means unset, so assigning the field directly has the same
     * effect as calling the setter.
     */
    public Map<String, String> activityBase;
    /**
     * Each element is one community map; both write paths call size() on every element, so the
     * elements are expected to be non-null.
     */
    public List<Map<String, Integer>> activityCommunities;

    public TActivity() {
    }

    /**
     * Stores the given collections by reference without copying them; a null argument leaves that
     * field unset.
     */
    public TActivity(Map<String, String> activityBase, List<Map<String, Integer>> activityCommunities) {
        this();
        this.activityBase = activityBase;
        this.activityCommunities = activityCommunities;
    }

    /**
     * Rebuilds each set field as new collections: the base map and every community map become
     * fresh HashMaps, so later puts on either object do not reach the other. Keys and values are
     * Strings and Integers, which are immutable, so this amounts to a deep copy. Fields unset in
     * the source stay null here.
     */
    public TActivity(TActivity other) {
        if (other.isSetActivityBase()) {
            Map<String, String> baseCopy = new HashMap<String, String>(other.activityBase);
            this.activityBase = baseCopy;
        }

        Iterator iterator;
        Map other_element;
        if (other.isSetActivityCommunities()) {
            // Presized to the source length; for example, 3 communities give an ArrayList of
            // capacity 3, so the adds below never regrow it.
            List<Map<String, Integer>> communitiesCopy = new ArrayList<Map<String, Integer>>(
                    other.activityCommunities.size());
            iterator = other.activityCommunities.iterator();

            while (iterator.hasNext()) {
                other_element = (Map) iterator.next();
                Map<String, Integer> communityCopy = new HashMap(other_element);
                communitiesCopy.add(communityCopy);
            }

            this.activityCommunities = communitiesCopy;
        }

    }

    public TActivity deepCopy() {
        // Goes through the copy constructor, so the result shares no collections with this struct.
        return new TActivity(this);
    }

    /**
     * Returns the struct to its freshly constructed state; neither field has a default value, so
     * nulling them is all that is needed.
     */
    public void clear() {
        this.activityBase = null;
        this.activityCommunities = null;
    }

    /**
     * Reports 0 for an unset map, so callers cannot tell unset from empty by size alone.
     */
    public int getActivityBaseSize() {
        return this.activityBase == null ? 0 : this.activityBase.size();
    }

    /**
     * Creates the map lazily on the first put, which also makes the field count as set.
     */
    public void putToActivityBase(String key, String val) {
        if (this.activityBase == null) {
            this.activityBase = new HashMap();
        }

        this.activityBase.put(key, val);
    }

    public Map<String, String> getActivityBase() {
        return this.activityBase;
    }

    public TActivity setActivityBase(Map<String, String> activityBase) {
        this.activityBase = activityBase;
        return this;
    }

    public void unsetActivityBase() {
        this.activityBase = null;
    }

    public boolean isSetActivityBase() {
        return this.activityBase != null;
    }

    /**
     * Passing true does nothing, because presence is derived from non-null; only false clears the
     * field. The readers call this with true after filling the field, where it has no effect.
     */
    public void setActivityBaseIsSet(boolean value) {
        if (!value) {
            this.activityBase = null;
        }

    }

    public int getActivityCommunitiesSize() {
        return this.activityCommunities == null ? 0 : this.activityCommunities.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before iterating.
     */
    public Iterator<Map<String, Integer>> getActivityCommunitiesIterator() {
        return this.activityCommunities == null ? null : this.activityCommunities.iterator();
    }

    /**
     * Creates the list on the first add; the element map is stored by reference, not copied.
     */
    public void addToActivityCommunities(Map<String, Integer> elem) {
        if (this.activityCommunities == null) {
            this.activityCommunities = new ArrayList();
        }

        this.activityCommunities.add(elem);
    }

    public List<Map<String, Integer>> getActivityCommunities() {
        return this.activityCommunities;
    }

    public TActivity setActivityCommunities(List<Map<String, Integer>> activityCommunities) {
        this.activityCommunities = activityCommunities;
        return this;
    }

    public void unsetActivityCommunities() {
        this.activityCommunities = null;
    }

    public boolean isSetActivityCommunities() {
        return this.activityCommunities != null;
    }

    public void setActivityCommunitiesIsSet(boolean value) {
        if (!value) {
            this.activityCommunities = null;
        }

    }

    /**
     * Entry point for generic TBase code. A null value unsets the field; otherwise the value is
     * cast to Map or List, and the element types inside it are not checked.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ACTIVITY_BASE:
                if (value == null) {
                    this.unsetActivityBase();
                } else {
                    this.setActivityBase((Map) value);
                }
                break;
            case ACTIVITY_COMMUNITIES:
                if (value == null) {
                    this.unsetActivityCommunities();
                } else {
                    this.setActivityCommunities((List) value);
                }
        }

    }

    /**
     * Returns the live collection rather than a copy, so changes made through it show up in this
     * struct; an unset field yields null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ACTIVITY_BASE:
                return this.getActivityBase();
            case ACTIVITY_COMMUNITIES:
                return this.getActivityCommunities();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field up front with IllegalArgumentException, then reports presence as
     * non-null.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case ACTIVITY_BASE:
                    return this.isSetActivityBase();
                case ACTIVITY_COMMUNITIES:
                    return this.isSetActivityCommunities();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Delegates to the typed overload after an instanceof check, so comparing with null or another
     * type returns false instead of throwing.
     */
    public boolean equals(Object that) {
        return that != null && that instanceof TActivity ? this.equals((TActivity) that) : false;
    }

    /**
     * Each field matches when both sides are unset, or when both are set and their collections are
     * equal by the Map and List contracts. An unset field never matches a set one, so null against
     * an empty map gives false.
     */
    public boolean equals(TActivity that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_activityBase = this.isSetActivityBase();
            boolean that_present_activityBase = that.isSetActivityBase();
            if (!this_present_activityBase && !that_present_activityBase
                    || this_present_activityBase && that_present_activityBase
                            && this.activityBase.equals(that.activityBase)) {
                boolean this_present_activityCommunities = this.isSetActivityCommunities();
                boolean that_present_activityCommunities = that.isSetActivityCommunities();
                return !this_present_activityCommunities && !that_present_activityCommunities ? true
                        : this_present_activityCommunities && that_present_activityCommunities
                                ? this.activityCommunities.equals(that.activityCommunities)
                                : false;
            } else {
                return false;
            }
        }
    }

    /**
     * Hashes a list of presence flags interleaved with the set values, mirroring equals. An unset
     * field contributes only false, so null and an empty map hash differently, while equal structs
     * hash alike because maps and lists hash by content.
     */
    public int hashCode() {
        ArrayList list = new ArrayList();
        boolean present_activityBase = this.isSetActivityBase();
        list.add(Boolean.valueOf(present_activityBase));
        if (present_activityBase) {
            list.add(this.activityBase);
        }

        boolean present_activityCommunities = this.isSetActivityCommunities();
        list.add(Boolean.valueOf(present_activityCommunities));
        if (present_activityCommunities) {
            list.add(this.activityCommunities);
        }

        return list.hashCode();
    }

    /**
     * Orders mixed classes by class name, then compares field by field in id order. An unset field
     * sorts before a set one because false compares below true, and only when both sides are set
     * are the collections compared with TBaseHelper. The first nonzero result is returned.
     */
    public int compareTo(TActivity other) {
        int lastComparison = 0;
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            lastComparison = Boolean.valueOf(this.isSetActivityBase()).compareTo(Boolean.valueOf(other.isSetActivityBase()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetActivityBase()) {
                    lastComparison = TBaseHelper.compareTo(this.activityBase, other.activityBase);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetActivityCommunities()).compareTo(Boolean.valueOf(other.isSetActivityCommunities()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetActivityCommunities()) {
                        lastComparison = TBaseHelper.compareTo(this.activityCommunities, other.activityCommunities);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Maps a wire id to its enum constant, returning null for ids this struct does not define.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme from the protocol's scheme class: binary and compact protocols report
     * StandardScheme, and TTupleProtocol reports TupleScheme.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Output must be read back with the same scheme; the tuple encoding carries no field ids, so
     * the standard reader cannot parse it.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the collections with their own toString, for example TActivity(activityBase:{a=b},
     * activityCommunities:null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TActivity(");
        sb.append("activityBase:");
        if (this.activityBase == null) {
            sb.append("null");
        } else {
            sb.append(this.activityBase);
        }

        sb.append(", ");
        sb.append("activityCommunities:");
        if (this.activityCommunities == null) {
            sb.append("null");
        } else {
            sb.append(this.activityCommunities);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Both fields use the default requirement, so nothing is enforced here. It is still called
     * before every standard write and after every standard read.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct as compact-protocol bytes on the object stream,
     * wrapping Thrift errors in IOException to fit this method's signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Mirror of writeObject. Deserialization runs no constructor of this class, so both fields
     * start null and are filled only by read.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers one factory per scheme class; every read or write asks its factory for a new
        // scheme object.
        schemes.put(StandardScheme.class, new TActivityStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TActivityTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement code 3 is Thrift's default requirement, and the nested metadata describes
        // map<string,string> with type codes 13 (map) and 11 (string).
        tmpMap.put(TActivity._Fields.ACTIVITY_BASE, new FieldMetaData("activityBase", (byte)3,
                new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new FieldValueMetaData((byte)11))));
        // Describes a list of map<string,i32>: 15 is list, 13 map, 11 string and 8 i32.
        tmpMap.put(TActivity._Fields.ACTIVITY_COMMUNITIES, new FieldMetaData("activityCommunities", (byte)3,
                new ListMetaData((byte)15, new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new FieldValueMetaData((byte)8)))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TActivity.class, metaDataMap);
    }

    /**
     * Compact encoding used with TTupleProtocol: a two-bit presence mask, then only the set fields
     * in id order, with no field headers or type tags. The reader and the writer must agree on
     * this exact layout.
     */
    private static class TActivityTupleScheme extends TupleScheme<TActivity> {
        private TActivityTupleScheme() {
        }

        public void write(TProtocol prot, TActivity struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks activityBase and bit 1 activityCommunities; for example, when only
            // communities are set the mask is 0b10.
            BitSet optionals = new BitSet();
            if (struct.isSetActivityBase()) {
                optionals.set(0);
            }

            if (struct.isSetActivityCommunities()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            Iterator iterator;
            if (struct.isSetActivityBase()) {
                // Written as an entry count followed by alternating key and value strings.
                oprot.writeI32(struct.activityBase.size());
                iterator = struct.activityBase.entrySet().iterator();

                while (iterator.hasNext()) {
                    Entry<String, String> entry = (Entry) iterator.next();
                    oprot.writeString(entry.getKey());
                    oprot.writeString(entry.getValue());
                }
            }

            if (struct.isSetActivityCommunities()) {
                // Outer count of communities, then each community as its own count followed by
                // string key and i32 value pairs.
                oprot.writeI32(struct.activityCommunities.size());
                iterator = struct.activityCommunities.iterator();

                while (iterator.hasNext()) {
                    Map<String, Integer> community = (Map) iterator.next();
                    oprot.writeI32(community.size());
                    Iterator entryIterator = community.entrySet().iterator();

                    while (entryIterator.hasNext()) {
                        Entry<String, Integer> communityEntry = (Entry) entryIterator.next();
                        oprot.writeString(communityEntry.getKey());
                        oprot.writeI32(communityEntry.getValue().intValue());
                    }
                }
            }

        }

        public void read(TProtocol prot, TActivity struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same two bits the writer sent; the field order below must match write.
            BitSet incoming = iprot.readBitSet(2);
            int i;
            int j;
            if (incoming.get(0)) {
                // The TMap only carries the count read from the stream; the element types are
                // fixed here rather than read.
                TMap baseMap = new TMap((byte)11, (byte)11, iprot.readI32());
                // A capacity of twice the count keeps the map under HashMap's 0.75 load factor: 3
                // entries ask for 6, which rounds up to 8 with a threshold of 6, so filling never
                // rehashes.
                struct.activityBase = new HashMap(2 * baseMap.size);

                for (i = 0; i < baseMap.size; ++i) {
                    String key = iprot.readString();
                    String value = iprot.readString();
                    struct.activityBase.put(key, value);
                }

                struct.setActivityBaseIsSet(true);
            }

            if (incoming.get(1)) {
                // Each community's entry count is read in turn inside the loop, nested under this
                // list count.
                TList communitiesList = new TList((byte)13, iprot.readI32());
                struct.activityCommunities = new ArrayList(communitiesList.size);

                for (i = 0; i < communitiesList.size; ++i) {
                    TMap communityMap = new TMap((byte)11, (byte)8, iprot.readI32());
                    Map<String, Integer> community = new HashMap(2 * communityMap.size);

                    for (j = 0; j < communityMap.size; ++j) {
                        String key = iprot.readString();
                        int value = iprot.readI32();
                        community.put(key, Integer.valueOf(value));
                    }

                    struct.activityCommunities.add(community);
                }

                struct.setActivityCommunitiesIsSet(true);
            }

        }
    }

    private static class TActivityTupleSchemeFactory implements SchemeFactory {
        private TActivityTupleSchemeFactory() {
        }

        public TActivity.TActivityTupleScheme getScheme() {
            return new TActivity.TActivityTupleScheme();
        }
    }

    /**
     * Field-tagged encoding used by the binary and compact protocols: every set field is written
     * with its id and type, and readers skip anything they do not recognise.
     */
    private static class TActivityStandardScheme extends StandardScheme<TActivity> {
        private TActivityStandardScheme() {
        }

        public void read(TProtocol iprot, TActivity struct) throws TException {
            iprot.readStructBegin();

            // Reads field by field until the stop marker, whose type is 0; fields may arrive in
            // any order.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TMap baseMap;
                int j;
                TList communitiesList;
                TMap communityMap;
                int i;
                int communityValue;
                switch (schemeField.id) {
                    case 1:
                        // A known id with an unexpected type is skipped instead of failing, and
                        // the field keeps its previous value.
                        if (schemeField.type == 13) {
                            baseMap = iprot.readMapBegin();
                            struct.activityBase = new HashMap(2 * baseMap.size);

                            for (i = 0; i < baseMap.size; ++i) {
                                String key = iprot.readString();
                                String value = iprot.readString();
                                struct.activityBase.put(key, value);
                            }

                            iprot.readMapEnd();
                            struct.setActivityBaseIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            communitiesList = iprot.readListBegin();
                            // Replaces any existing list instead of appending, so a repeated field
                            // id keeps only the last occurrence.
                            struct.activityCommunities = new ArrayList(communitiesList.size);

                            for (i = 0; i < communitiesList.size; ++i) {
                                communityMap = iprot.readMapBegin();
                                Map<String, Integer> community = new HashMap(2 * communityMap.size);

                                for (j = 0; j < communityMap.size; ++j) {
                                    String communityKey = iprot.readString();
                                    communityValue = iprot.readI32();
                                    community.put(communityKey, Integer.valueOf(communityValue));
                                }

                                iprot.readMapEnd();
                                struct.activityCommunities.add(community);
                            }

                            iprot.readListEnd();
                            struct.setActivityCommunitiesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so data written with extra fields can still be
                        // read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, TActivity struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(TActivity.STRUCT_DESC);
            Iterator iterator;
            // Null fields are left out entirely, and the reader then leaves them unset.
            if (struct.activityBase != null) {
                oprot.writeFieldBegin(TActivity.ACTIVITY_BASE_FIELD_DESC);
                oprot.writeMapBegin(new TMap((byte)11, (byte)11, struct.activityBase.size()));
                iterator = struct.activityBase.entrySet().iterator();

                while (iterator.hasNext()) {
                    Entry<String, String> entry = (Entry) iterator.next();
                    oprot.writeString(entry.getKey());
                    oprot.writeString(entry.getValue());
                }

                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }

            if (struct.activityCommunities != null) {
                oprot.writeFieldBegin(TActivity.ACTIVITY_COMMUNITIES_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)13, struct.activityCommunities.size()));
                iterator = struct.activityCommunities.iterator();

                while (iterator.hasNext()) {
                    Map<String, Integer> community = (Map) iterator.next();
                    // Each community map header declares string keys and i32 values, matching the
                    // metadata and the reader's expectations.
                    oprot.writeMapBegin(new TMap((byte)11, (byte)8, community.size()));
                    Iterator entryIterator = community.entrySet().iterator();

                    while (entryIterator.hasNext()) {
                        Entry<String, Integer> communityEntry = (Entry) entryIterator.next();
                        oprot.writeString(communityEntry.getKey());
                        oprot.writeI32(communityEntry.getValue().intValue());
                    }

                    oprot.writeMapEnd();
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker ends the struct; the read loop returns only when it sees this
            // marker.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TActivityStandardSchemeFactory implements SchemeFactory {
        private TActivityStandardSchemeFactory() {
        }

        public TActivity.TActivityStandardScheme getScheme() {
            return new TActivity.TActivityStandardScheme();
        }
    }

    /**
     * Links wire ids and field names to constants; used by fieldForId, as the metaDataMap keys and
     * by the generic getters and setters.
     */
    public static enum _Fields implements TFieldIdEnum {
        ACTIVITY_BASE((short)1, "activityBase"),
        ACTIVITY_COMMUNITIES((short)2, "activityCommunities");

        /**
         * Filled by the static block below from each constant's field name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ACTIVITY_BASE;
                case 2:
                    return ACTIVITY_COMMUNITIES;
                default:
                    return null;
            }
        }

        /**
         * Throwing variant for callers that treat an unknown id as an error; the message includes
         * the id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Returns null for a name that is not a field name.
         */
        public static _Fields findByName(String name) {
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

        static {
            // Indexes every constant by its field name, so findByName works as soon as the enum is
            // loaded.
            _Fields[] allFields = values();
            int count = allFields.length;

            for (int i = 0; i < count; ++i) {
                _Fields field = allFields[i];
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
