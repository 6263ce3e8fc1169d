// Home services: laundry orders and their feedback, the express cabinet, service suppliers.
// One service per remote method, as the app's commands use them.
namespace java com.alrebex.homeservice.thrift

// TSupplier and TLaundryServiceOrderDetail (generated Java in src/main/java)
include "existing/homeservice_existing.thrift"

// A parcel in the express cabinet; times are epoch milliseconds.
struct TPackageBoxStatus {
  1: i32 packageBoxStatusId
  2: i64 userId
  3: string expressId
  4: string expressName
  5: string position
  6: i64 sendTime
  7: i64 pickTime
  8: i64 cancelTime
  9: i64 UTIME
  10: i32 actionType
  11: string pickPackageCode
}

// One page of parcels.
struct TPackageBoxStatusQueryData {
  1: i32 totalCount
  2: i32 totalPage
  3: i32 pageSize
  4: i32 currPage
  5: list<TPackageBoxStatus> dataList
}

// A laundry order; amounts are in fen, times are epoch milliseconds.
struct TLaundryServiceOrder {
  1: i64 orderId
  2: i32 sellerId
  3: i32 communityId
  4: string customerName
  5: string customerPhone
  6: string customerAddress
  7: i64 appointmentStartTime
  8: i64 appointmentEndTime
  9: string remark
  10: i32 quantity
  11: i64 originalPrice
  12: i64 realPayment
  13: i32 payType
  14: i32 status
  15: i32 hasFeedback
  16: i64 createTime
  17: i64 lastUpdateTime
}

// One page of laundry orders.
struct TLaundryServiceOrderQueryData {
  1: i32 totalCount
  2: i32 totalPage
  3: i32 pageSize
  4: i32 currPage
  5: list<TLaundryServiceOrder> dataList
}

// A customer's rating of a laundry order.
struct TLaundryServiceFeedback {
  1: i64 orderId
  2: i32 qualityScore
  3: i32 efficiencyScore
  4: i32 attitudeScore
  5: string content
}

// One step in the handling of a laundry order.
struct TLaundryServiceProcessRecord {
  1: i64 recordId
  2: i64 orderId
  3: i32 preStatus
  4: i32 nextStatus
  5: i32 operationType
  6: string operationDescription
  7: i32 operatorType
  8: i64 operatorId
  9: string operatorName
  10: string operatorPhone
  11: i64 operateTime
}

service IPackageBoxServiceQueryPackageBoxStatus {
  TPackageBoxStatusQueryData queryPackageBoxStatus(1: i32 status, 2: i32 pageIndex, 3: i32 pageSize)
}

service ILaundryServiceSubmitOrder {
  // returns the new order's id
  i64 submitOrder(1: TLaundryServiceOrder order)
}

service ILaundryServiceGetOrderDetail {
  homeservice_existing.TLaundryServiceOrderDetail getOrderDetail(1: i64 orderId)
}

service ILaundryServiceGetLaundryOrderPrePayId {
  string getLaundryOrderPrePayId(1: i64 orderId)
}

service ILaundryServiceCancelLaundryServiceOrder {
  bool cancelLaundryServiceOrder(1: i64 orderId)
}

service ILaundryServiceGetMyOrders {
  // queryParams: communityId, status, page, pageSize, all as text
  TLaundryServiceOrderQueryData getMyOrders(1: map<string, string> queryParams)
}

service ILaundryServiceSubmitFeedback {
  bool submitFeedback(1: TLaundryServiceFeedback feedback)
}

service ILaundryServiceGetFeedbackByOrderId {
  TLaundryServiceFeedback getFeedbackByOrderId(1: i64 orderId)
}

service ISupplierServiceGetCommunityServiceSupplierInfo {
  homeservice_existing.TSupplier getCommunityServiceSupplierInfo(1: i32 communityId, 2: string serviceType)
}
