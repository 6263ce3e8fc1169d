// Declarations only, never generated.
//
// The struct below already exists as a first-commit Java class under
// src/main/java/com/alrebex/house/lease/thrift. It is declared here so that ../house_lease.thrift
// can name it (service arguments and results, struct fields); the generated code then refers to
// the first-commit class. build/thrift.sh generates only src/main/thrift/*.thrift, without -r, so
// this file (in a subfolder, reached only through include) produces no Java.
namespace java com.alrebex.house.lease.thrift

// Its 28 fields include 22: list<THouseImg> pictures, a struct generated from
// ../house_lease.thrift, which includes this file, so they are not declared here.
struct THouseResource {}
