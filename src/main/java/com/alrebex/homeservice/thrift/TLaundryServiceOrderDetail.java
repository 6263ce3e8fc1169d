/*
 * Holds one laundry order together with its optional feedback and list of process records, and
 * converts that bundle to and from Apache Thrift protocols. A field counts as present purely when
 * its reference is non-null, and the setters, isSet checks, equals, hashCode, compareTo and both
 * wire formats all follow that one rule. read and write look up a scheme factory by the protocol's
 * scheme class in a static map filled at class load. The standard scheme writes tagged fields and
 * skips unknown ones, while the tuple scheme writes a three-bit presence mask followed by only the
 * present values. Java serialization is routed through the compact protocol.
 */
package com.alrebex.homeservice.thrift;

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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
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

/**
 * Public fields may be assigned directly instead of through the setters; because presence is only
 * a null check, both ways leave the object in the same state.
 */
public class TLaundryServiceOrderDetail implements TBase<TLaundryServiceOrderDetail, TLaundryServiceOrderDetail._Fields>, Serializable, Cloneable, Comparable<TLaundryServiceOrderDetail> {
    private static final TStruct STRUCT_DESC = new TStruct("TLaundryServiceOrderDetail");
    /**
     * Descriptors used only by the standard scheme's write; in Thrift's type codes 12 marks a
     * nested struct and 15 a list, and the ids 1 to 3 must match _Fields and the case labels in
     * the standard reader.
     */
    private static final TField ORDER_FIELD_DESC = new TField("order", (byte) 12, (short) 1);
    private static final TField FEEDBACK_FIELD_DESC = new TField("feedback", (byte) 12, (short) 2);
    private static final TField PROCESS_RECORDS_FIELD_DESC = new TField("processRecords", (byte) 15, (short) 3);
    /**
     * Keyed by scheme class and filled once in the static block; read and write fetch the factory
     * here on every call, so a protocol reporting any other scheme class finds no entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public TLaundryServiceOrder order;
    public TLaundryServiceFeedback feedback;
    /**
     * Holds whatever list reference the caller passed in, so later changes to that list are
     * visible here.
     */
    public List<TLaundryServiceProcessRecord> processRecords;
    /**
     * Unmodifiable per-field descriptions built in the static block and also registered with
     * FieldMetaData under this class.
     */
    public static final Map<TLaundryServiceOrderDetail._Fields, FieldMetaData> metaDataMap;

    public TLaundryServiceOrderDetail() {
    }

    /**
     * Stores the three references as given without copying; passing null leaves that field unset.
     */
    public TLaundryServiceOrderDetail(TLaundryServiceOrder order, TLaundryServiceFeedback feedback, List<TLaundryServiceProcessRecord> processRecords) {
        this();
        this.order = order;
        this.feedback = feedback;
        this.processRecords = processRecords;
    }

    /**
     * Deep copy: each set nested struct is rebuilt through its own copy constructor and the list
     * is rebuilt element by element, so editing the copy's records never touches the source; unset
     * fields stay null.
     */
    public TLaundryServiceOrderDetail(TLaundryServiceOrderDetail other) {
        if (other.isSetOrder()) {
            this.order = new TLaundryServiceOrder(other.order);
        }

        if (other.isSetFeedback()) {
            this.feedback = new TLaundryServiceFeedback(other.feedback);
        }

        if (other.isSetProcessRecords()) {
            // Pre-sized to the source list so that adding the copies does not need to resize it.
            List<TLaundryServiceProcessRecord> copiedRecords = new ArrayList(other.processRecords.size());
            Iterator iterator = other.processRecords.iterator();

            while (iterator.hasNext()) {
                TLaundryServiceProcessRecord other_element = (TLaundryServiceProcessRecord) iterator.next();
                copiedRecords.add(new TLaundryServiceProcessRecord(other_element));
            }

            this.processRecords = copiedRecords;
        }

    }

    /**
     * Delegates to the copy constructor, so the result shares no nested structs or list with this
     * object.
     */
    public TLaundryServiceOrderDetail deepCopy() {
        return new TLaundryServiceOrderDetail(this);
    }

    /**
     * Unsets all three fields, which is the same state a freshly built instance has.
     */
    public void clear() {
        this.order = null;
        this.feedback = null;
        this.processRecords = null;
    }

    public TLaundryServiceOrder getOrder() {
        return this.order;
    }

    public TLaundryServiceOrderDetail setOrder(TLaundryServiceOrder order) {
        this.order = order;
        return this;
    }

    public void unsetOrder() {
        this.order = null;
    }

    public boolean isSetOrder() {
        return this.order != null;
    }

    /**
     * Passing true does nothing, because presence follows from a non-null value; only false clears
     * the field. The readers call it with true right after assigning, where it is a no-op.
     */
    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }

    }

    public TLaundryServiceFeedback getFeedback() {
        return this.feedback;
    }

    public TLaundryServiceOrderDetail setFeedback(TLaundryServiceFeedback feedback) {
        this.feedback = feedback;
        return this;
    }

    public void unsetFeedback() {
        this.feedback = null;
    }

    public boolean isSetFeedback() {
        return this.feedback != null;
    }

    public void setFeedbackIsSet(boolean value) {
        if (!value) {
            this.feedback = null;
        }

    }

    /**
     * Returns 0 both when the list is unset and when it is empty, so this cannot tell those two
     * states apart.
     */
    public int getProcessRecordsSize() {
        return this.processRecords == null ? 0 : this.processRecords.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check for
     * null first.
     */
    public Iterator<TLaundryServiceProcessRecord> getProcessRecordsIterator() {
        return this.processRecords == null ? null : this.processRecords.iterator();
    }

    /**
     * Creates an ArrayList on the first add, which also makes the field set; after that, elements
     * go into whichever list is currently held, including one passed to setProcessRecords.
     */
    public void addToProcessRecords(TLaundryServiceProcessRecord elem) {
        if (this.processRecords == null) {
            this.processRecords = new ArrayList();
        }

        this.processRecords.add(elem);
    }

    public List<TLaundryServiceProcessRecord> getProcessRecords() {
        return this.processRecords;
    }

    public TLaundryServiceOrderDetail setProcessRecords(List<TLaundryServiceProcessRecord> processRecords) {
        this.processRecords = processRecords;
        return this;
    }

    public void unsetProcessRecords() {
        this.processRecords = null;
    }

    public boolean isSetProcessRecords() {
        return this.processRecords != null;
    }

    public void setProcessRecordsIsSet(boolean value) {
        if (!value) {
            this.processRecords = null;
        }

    }

    /**
     * A null value unsets the field; any other value is cast to that field's type, so a wrong type
     * raises ClassCastException. The list cast is raw, so element types are not checked here.
     */
    public void setFieldValue(TLaundryServiceOrderDetail._Fields field, Object value) {
        switch (field) {
            case ORDER:
                if (value == null) {
                    this.unsetOrder();
                } else {
                    this.setOrder((TLaundryServiceOrder) value);
                }
                break;
            case FEEDBACK:
                if (value == null) {
                    this.unsetFeedback();
                } else {
                    this.setFeedback((TLaundryServiceFeedback) value);
                }
                break;
            case PROCESS_RECORDS:
                if (value == null) {
                    this.unsetProcessRecords();
                } else {
                    this.setProcessRecords((List) value);
                }
        }

    }

    /**
     * Returns the live reference, or null when the field is unset.
     */
    public Object getFieldValue(TLaundryServiceOrderDetail._Fields field) {
        switch (field) {
            case ORDER:
                return this.getOrder();
            case FEEDBACK:
                return this.getFeedback();
            case PROCESS_RECORDS:
                return this.getProcessRecords();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch runs.
     */
    public boolean isSet(TLaundryServiceOrderDetail._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case ORDER:
                    return this.isSetOrder();
                case FEEDBACK:
                    return this.isSetFeedback();
                case PROCESS_RECORDS:
                    return this.isSetProcessRecords();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        // Anything that is not a TLaundryServiceOrderDetail compares unequal; all other cases go
        // to the typed overload.
        return that == null ? false : (that instanceof TLaundryServiceOrderDetail ? this.equals((TLaundryServiceOrderDetail) that) : false);
    }

    /**
     * For each field, both unset counts as equal, one set and one unset as unequal, and both set
     * delegates to the value's own equals. An empty list is set, so it does not equal an unset
     * list.
     */
    public boolean equals(TLaundryServiceOrderDetail that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_order = this.isSetOrder();
            boolean that_present_order = that.isSetOrder();
            if (this_present_order || that_present_order) {
                if (!this_present_order || !that_present_order) {
                    return false;
                }

                if (!this.order.equals(that.order)) {
                    return false;
                }
            }

            boolean this_present_feedback = this.isSetFeedback();
            boolean that_present_feedback = that.isSetFeedback();
            if (this_present_feedback || that_present_feedback) {
                if (!this_present_feedback || !that_present_feedback) {
                    return false;
                }

                if (!this.feedback.equals(that.feedback)) {
                    return false;
                }
            }

            boolean this_present_processRecords = this.isSetProcessRecords();
            boolean that_present_processRecords = that.isSetProcessRecords();
            if (this_present_processRecords || that_present_processRecords) {
                if (!this_present_processRecords || !that_present_processRecords) {
                    return false;
                }

                // List equality checks size and then each element pair in order, so the same
                // records in a different order make the details unequal.
                if (!this.processRecords.equals(that.processRecords)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Hashes a list of a presence flag per field, followed by the value when present, which keeps
     * it consistent with equals. With all fields unset the list is [false, false, false]. The
     * leading true && changes nothing.
     */
    public int hashCode() {
        List<Object> list = new ArrayList();
        boolean present_order = true && this.isSetOrder();
        list.add(present_order);
        if (present_order) {
            list.add(this.order);
        }

        boolean present_feedback = true && this.isSetFeedback();
        list.add(present_feedback);
        if (present_feedback) {
            list.add(this.feedback);
        }

        boolean present_processRecords = true && this.isSetProcessRecords();
        list.add(present_processRecords);
        if (present_processRecords) {
            list.add(this.processRecords);
        }

        return list.hashCode();
    }

    /**
     * Objects of different runtime classes are ordered by class name. Otherwise the fields are
     * compared in id order, and the first nonzero result decides.
     */
    public int compareTo(TLaundryServiceOrderDetail other) {
        int lastComparison;
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // Boolean ordering puts unset before set. If this has an order and the other does not,
            // true compared with false gives 1, and no values are compared.
            lastComparison = Boolean.valueOf(this.isSetOrder()).compareTo(other.isSetOrder());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOrder()) {
                    lastComparison = TBaseHelper.compareTo(this.order, other.order);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetFeedback()).compareTo(other.isSetFeedback());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetFeedback()) {
                        lastComparison = TBaseHelper.compareTo(this.feedback, other.feedback);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetProcessRecords()).compareTo(other.isSetProcessRecords());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetProcessRecords()) {
                            // TBaseHelper compares the lists element by element, so the first
                            // differing record decides the order; when one list is a prefix of the
                            // other, their sizes decide.
                            lastComparison = TBaseHelper.compareTo(this.processRecords, other.processRecords);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Returns null for any id other than 1, 2 or 3.
     */
    public TLaundryServiceOrderDetail._Fields fieldForId(int fieldId) {
        return TLaundryServiceOrderDetail._Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the standard or tuple reader according to the protocol's scheme class, and fills this
     * instance in place.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TLaundryServiceOrderDetail(");
        sb.append("order:");
        if (this.order == null) {
            sb.append("null");
        } else {
            sb.append(this.order);
        }

        sb.append(", ");
        sb.append("feedback:");
        if (this.feedback == null) {
            sb.append("null");
        } else {
            sb.append(this.feedback);
        }

        sb.append(", ");
        sb.append("processRecords:");
        if (this.processRecords == null) {
            sb.append("null");
        } else {
            sb.append(this.processRecords);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing at this level; it only runs validate on the order and feedback when they are
     * set. Process records are not validated here.
     */
    public void validate() throws TException {
        if (this.order != null) {
            this.order.validate();
        }

        if (this.feedback != null) {
            this.feedback.validate();
        }

    }

    /**
     * Java serialization writes this object as compact-protocol bytes straight into the object
     * stream; a TException is wrapped in IOException so it fits the serialization signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Must mirror writeObject: the same compact protocol reads the bytes back into this instance.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both scheme factories before any read or write can reach the map.
        schemes.put(StandardScheme.class, new TLaundryServiceOrderDetail.TLaundryServiceOrderDetailStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TLaundryServiceOrderDetail.TLaundryServiceOrderDetailTupleSchemeFactory());
        // EnumMap keeps the entries in field-id order. The byte 3 passed to each FieldMetaData is
        // Thrift's default requirement level, which places the field between required and
        // optional.
        Map<TLaundryServiceOrderDetail._Fields, FieldMetaData> tmpMap = new EnumMap(TLaundryServiceOrderDetail._Fields.class);
        tmpMap.put(TLaundryServiceOrderDetail._Fields.ORDER, new FieldMetaData("order", (byte) 3, new StructMetaData((byte) 12, TLaundryServiceOrder.class)));
        tmpMap.put(TLaundryServiceOrderDetail._Fields.FEEDBACK, new FieldMetaData("feedback", (byte) 3, new StructMetaData((byte) 12, TLaundryServiceFeedback.class)));
        tmpMap.put(TLaundryServiceOrderDetail._Fields.PROCESS_RECORDS, new FieldMetaData("processRecords", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, TLaundryServiceProcessRecord.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the map globally so Thrift code can find these descriptions from the class
        // alone.
        FieldMetaData.addStructMetaDataMap(TLaundryServiceOrderDetail.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        ORDER((short) 1, "order"),
        FEEDBACK((short) 2, "feedback"),
        PROCESS_RECORDS((short) 3, "processRecords");

        /**
         * Filled in the enum's static block from each constant's field name.
         */
        private static final Map<String, TLaundryServiceOrderDetail._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps a wire id to its constant, returning null for unknown ids so that readers can skip
         * them.
         */
        public static TLaundryServiceOrderDetail._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDER;
                case 2:
                    return FEEDBACK;
                case 3:
                    return PROCESS_RECORDS;
                default:
                    return null;
            }
        }

        /**
         * Throws for unknown ids instead; for example, id 4 produces "Field 4 doesn't exist!".
         */
        public static TLaundryServiceOrderDetail._Fields findByThriftIdOrThrow(int fieldId) {
            TLaundryServiceOrderDetail._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the exact names order, feedback and processRecords; any other name, including a
         * different case, returns null.
         */
        public static TLaundryServiceOrderDetail._Fields findByName(String name) {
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
            // Runs after all constants are built, so every field is registered by name.
            Iterator iterator = EnumSet.allOf(TLaundryServiceOrderDetail._Fields.class).iterator();

            while (iterator.hasNext()) {
                TLaundryServiceOrderDetail._Fields field = (TLaundryServiceOrderDetail._Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Hands out a new scheme object on every getScheme call, and read and write call it each time.
     */
    private static class TLaundryServiceOrderDetailTupleSchemeFactory implements SchemeFactory {
        private TLaundryServiceOrderDetailTupleSchemeFactory() {
        }

        public TLaundryServiceOrderDetail.TLaundryServiceOrderDetailTupleScheme getScheme() {
            return new TLaundryServiceOrderDetail.TLaundryServiceOrderDetailTupleScheme();
        }
    }

    private static class TLaundryServiceOrderDetailTupleScheme extends TupleScheme<TLaundryServiceOrderDetail> {
        private TLaundryServiceOrderDetailTupleScheme() {
        }

        /**
         * Tuple format: bit 0 marks order, bit 1 feedback and bit 2 process records, written as a
         * 3-bit set. With order and records set but feedback null, bits 0 and 2 are written, then
         * the order, then the record count and records. No field headers are written, so both
         * sides must agree on the field list and its order.
         */
        public void write(TProtocol prot, TLaundryServiceOrderDetail struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrder()) {
                optionals.set(0);
            }

            if (struct.isSetFeedback()) {
                optionals.set(1);
            }

            if (struct.isSetProcessRecords()) {
                optionals.set(2);
            }

            // The width of 3 must equal the width used by readBitSet on the reading side.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetOrder()) {
                struct.order.write(oprot);
            }

            if (struct.isSetFeedback()) {
                struct.feedback.write(oprot);
            }

            if (struct.isSetProcessRecords()) {
                // Only the count is written and no element type, because the reader always assumes
                // structs.
                oprot.writeI32(struct.processRecords.size());

                for (TLaundryServiceProcessRecord record : struct.processRecords) {
                    record.write(oprot);
                }
            }

        }

        /**
         * Reads the same 3-bit mask. Fields whose bit is clear are left untouched, not cleared, so
         * reading into a reused object can keep its old values.
         */
        public void read(TProtocol prot, TLaundryServiceOrderDetail struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.order = new TLaundryServiceOrder();
                struct.order.read(iprot);
                struct.setOrderIsSet(true);
            }

            if (incoming.get(1)) {
                struct.feedback = new TLaundryServiceFeedback();
                struct.feedback.read(iprot);
                struct.setFeedbackIsSet(true);
            }

            if (incoming.get(2)) {
                // The TList is built locally only to carry the count read from the stream; its
                // type code is fixed at struct.
                TList list = new TList((byte) 12, iprot.readI32());
                struct.processRecords = new ArrayList(list.size);

                for (int i = 0; i < list.size; ++i) {
                    TLaundryServiceProcessRecord record = new TLaundryServiceProcessRecord();
                    record.read(iprot);
                    struct.processRecords.add(record);
                }

                struct.setProcessRecordsIsSet(true);
            }

        }
    }

    private static class TLaundryServiceOrderDetailStandardSchemeFactory implements SchemeFactory {
        private TLaundryServiceOrderDetailStandardSchemeFactory() {
        }

        public TLaundryServiceOrderDetail.TLaundryServiceOrderDetailStandardScheme getScheme() {
            return new TLaundryServiceOrderDetail.TLaundryServiceOrderDetailStandardScheme();
        }
    }

    private static class TLaundryServiceOrderDetailStandardScheme extends StandardScheme<TLaundryServiceOrderDetail> {
        private TLaundryServiceOrderDetailStandardScheme() {
        }

        /**
         * Reads field headers until the stop marker, whose type is 0. A known id is accepted only
         * with its expected type code and skipped otherwise, and unknown ids are skipped, so data
         * with extra fields still reads. Fields absent from the input keep their previous values.
         */
        public void read(TProtocol iprot, TLaundryServiceOrderDetail struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Validation runs only after the whole struct has been consumed, so nested
                    // checks see the complete values.
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            struct.order = new TLaundryServiceOrder();
                            struct.order.read(iprot);
                            struct.setOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 12) {
                            struct.feedback = new TLaundryServiceFeedback();
                            struct.feedback.read(iprot);
                            struct.setFeedbackIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // Pre-sized from the count declared in the list header.
                            struct.processRecords = new ArrayList(list.size);

                            for (int i = 0; i < list.size; ++i) {
                                TLaundryServiceProcessRecord record = new TLaundryServiceProcessRecord();
                                record.read(iprot);
                                struct.processRecords.add(record);
                            }

                            iprot.readListEnd();
                            struct.setProcessRecordsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Validates first and then writes only the non-null fields, in id order, each preceded by
         * its header. The list header declares struct elements and the current size, and a field
         * stop closes the struct.
         */
        public void write(TProtocol oprot, TLaundryServiceOrderDetail struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(TLaundryServiceOrderDetail.STRUCT_DESC);
            if (struct.order != null) {
                oprot.writeFieldBegin(TLaundryServiceOrderDetail.ORDER_FIELD_DESC);
                struct.order.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.feedback != null) {
                oprot.writeFieldBegin(TLaundryServiceOrderDetail.FEEDBACK_FIELD_DESC);
                struct.feedback.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.processRecords != null) {
                oprot.writeFieldBegin(TLaundryServiceOrderDetail.PROCESS_RECORDS_FIELD_DESC);
                // The size is read just before the elements are written, so the list must not
                // change in between, or the header and the elements will disagree.
                oprot.writeListBegin(new TList((byte) 12, struct.processRecords.size()));
                Iterator iterator = struct.processRecords.iterator();

                while (iterator.hasNext()) {
                    TLaundryServiceProcessRecord record = (TLaundryServiceProcessRecord) iterator.next();
                    record.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
