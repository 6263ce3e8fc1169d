// Declarations only, never generated.
//
// The structs below already exist as first-commit Java classes under
// src/main/java/com/alrebex/homeservice/thrift. They are declared here so that ../homeservice.thrift
// can name them as service results; the generated code then refers to the first-commit classes.
// build/thrift.sh generates only src/main/thrift/*.thrift, without -r, so this file (in a
// subfolder, reached only through include) produces no Java.
namespace java com.alrebex.homeservice.thrift

// Field ids, types and names mirror the class's TField descriptors.
struct TSupplier {
  1: i32 id
  2: string supplierName
  3: i32 isEnable
  4: i32 serviceTypeId
  5: string contractName
  6: string contractTel
  7: string supplierDescription
  8: string accessType
  9: string accessUrl
  10: string templateIds
  11: string shortName
  12: string supplierCode
  13: string customerTel
  14: string explainDescription
  15: string website
  16: i32 status
}

// Its fields (1: TLaundryServiceOrder order, 2: TLaundryServiceFeedback feedback,
// 3: list<TLaundryServiceProcessRecord> processRecords) name structs generated from
// ../homeservice.thrift, which includes this file, so they are not declared here.
struct TLaundryServiceOrderDetail {}
