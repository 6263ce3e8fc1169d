/*
 * Part of the backend stand-in: a business failure of a backend service, with the codes the app
 * reads from its errors (msgCode: 400 bad request, 401 not logged in...; busCode: the service's
 * own code). Thrown by an endpoint. A Thrift endpoint sends it as the exception reply: the
 * TApplicationException struct (1: message, 2: type) with 3: msgCode and 4: busCode, the fields
 * the app's TApplicationException reads. A JSON endpoint sends it in the reply's envelope.
 */
package standin.backend;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class Failure extends TApplicationException {
    public final int msgCode;
    public final int busCode;

    public Failure(int msgCode, int busCode, String message) {
        super(UNKNOWN, message);
        this.msgCode = msgCode;
        this.busCode = busCode;
    }

    @Override
    public void write(TProtocol out) throws TException {
        out.writeStructBegin(new TStruct("TApplicationException"));
        out.writeFieldBegin(new TField("message", TType.STRING, (short) 1));
        out.writeString(getMessage());
        out.writeFieldEnd();
        out.writeFieldBegin(new TField("type", TType.I32, (short) 2));
        out.writeI32(getType());
        out.writeFieldEnd();
        out.writeFieldBegin(new TField("msgCode", TType.I32, (short) 3));
        out.writeI32(msgCode);
        out.writeFieldEnd();
        out.writeFieldBegin(new TField("busCode", TType.I32, (short) 4));
        out.writeI32(busCode);
        out.writeFieldEnd();
        out.writeFieldStop();
        out.writeStructEnd();
    }
}
