// Stands in for libthrift's TApplicationException as the app's request layer knows it: besides
// libthrift's message and type it carries the server's msgCode, busCode and errorMessage (fields
// 3, 4 and 5 on the wire), which TaskManager and PormptUtils read. Without those fields on the
// wire it reads exactly as libthrift 0.17.0 does.
package org.apache.thrift;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class TApplicationException extends TException implements TSerializable {
  private static final long serialVersionUID = 1L;

  private static final TStruct STRUCT = new TStruct("TApplicationException");
  private static final TField MESSAGE_FIELD = new TField("message", TType.STRING, (short) 1);
  private static final TField TYPE_FIELD = new TField("type", TType.I32, (short) 2);
  private static final TField MSG_CODE_FIELD = new TField("msgCode", TType.I32, (short) 3);
  private static final TField BUS_CODE_FIELD = new TField("busCode", TType.I32, (short) 4);
  private static final TField ERROR_MESSAGE_FIELD = new TField("errorMessage", TType.STRING, (short) 5);

  public static final int UNKNOWN = 0;
  public static final int UNKNOWN_METHOD = 1;
  public static final int INVALID_MESSAGE_TYPE = 2;
  public static final int WRONG_METHOD_NAME = 3;
  public static final int BAD_SEQUENCE_ID = 4;
  public static final int MISSING_RESULT = 5;
  public static final int INTERNAL_ERROR = 6;
  public static final int PROTOCOL_ERROR = 7;
  public static final int INVALID_TRANSFORM = 8;
  public static final int INVALID_PROTOCOL = 9;
  public static final int UNSUPPORTED_CLIENT_TYPE = 10;

  /** Message code of a failure the server did not classify. */
  public static final int COMMON_MSG_CODE_500 = 500;

  protected int type_ = UNKNOWN;
  private String message_ = null;
  protected int msgCode = COMMON_MSG_CODE_500;
  protected int busCode;
  protected String errorMessage;

  public TApplicationException() {
    super();
  }

  public TApplicationException(int type) {
    super();
    type_ = type;
  }

  public TApplicationException(int type, String message) {
    super(message);
    type_ = type;
  }

  public TApplicationException(String message) {
    super(message);
  }

  public int getType() {
    return type_;
  }

  @Override
  public String getMessage() {
    return message_ == null ? super.getMessage() : message_;
  }

  public int getMsgCode() {
    return msgCode;
  }

  public void setMsgCode(int msgCode) {
    this.msgCode = msgCode;
  }

  public int getBusCode() {
    return busCode;
  }

  public void setBusCode(int busCode) {
    this.busCode = busCode;
  }

  /** The server's message for the user; the exception's message when the server sent none. */
  public String getErrorMessage() {
    return errorMessage == null ? getMessage() : errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      if (field.id == 1 && field.type == TType.STRING) {
        message_ = iprot.readString();
      } else if (field.id == 2 && field.type == TType.I32) {
        type_ = iprot.readI32();
      } else if (field.id == 3 && field.type == TType.I32) {
        msgCode = iprot.readI32();
      } else if (field.id == 4 && field.type == TType.I32) {
        busCode = iprot.readI32();
      } else if (field.id == 5 && field.type == TType.STRING) {
        errorMessage = iprot.readString();
      } else {
        TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public static TApplicationException readFrom(TProtocol iprot) throws TException {
    TApplicationException result = new TApplicationException();
    result.read(iprot);
    return result;
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT);
    if (getMessage() != null) {
      oprot.writeFieldBegin(MESSAGE_FIELD);
      oprot.writeString(getMessage());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(TYPE_FIELD);
    oprot.writeI32(type_);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(MSG_CODE_FIELD);
    oprot.writeI32(msgCode);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(BUS_CODE_FIELD);
    oprot.writeI32(busCode);
    oprot.writeFieldEnd();
    if (errorMessage != null) {
      oprot.writeFieldBegin(ERROR_MESSAGE_FIELD);
      oprot.writeString(errorMessage);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
