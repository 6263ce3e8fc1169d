namespace java com.alrebex.pm.repairservice.thrift

# Home repair (paid/warranty repair of a house) and public-area repair
# (com.brirovo.owner.manager.OwnerServiceCommands). TRepairService, TRepairServiceCategory,
# TRepairServiceCategoryLevel2 and TPubAreaRepair are first-commit classes, declared in existing/.
# The service names keep the original spelling "Serivce" where the app uses it.

include "existing/pm_repairservice_existing.thrift"

/** A top-level repair category with its sub-categories; ParentRepairServiceEntity.parse reads it. */
struct TRepairServiceCategoryLevel1 {
  1: i32 categoryId
  2: string serialNumber
  3: string name
  4: i32 hasPrice
  5: i32 isEnable
  6: string categoryDescription
  7: list<pm_repairservice_existing.TRepairServiceCategoryLevel2> subCategories
  8: string picUrl
  9: i32 sortOrder
  10: i32 communityId
  11: i32 repairServiceCategoryGroupId
}

/** A picture or voice attached to a repair request. */
struct TRepairServiceAttachment {
  1: i64 attachmentId
  2: i64 repairServiceId
  3: string picUrl
  4: i32 repairType
}

/** One status change of a repair; RepairServiceChangeLogEntity.parse reads it. */
struct TRepairServiceChangeLog {
  1: i64 changeLogId
  2: i64 repairServiceId
  3: i32 operationType
  4: i32 prevStatus
  5: i32 nextStatus
  6: i64 logTime
  7: string changeLogDescription
  8: i64 ownerEmployee
  9: string ownerEmployeeName
  10: string ownerEmployeePhone
}

/** The user's rating of a repair; RepairServiceFeedbackEntity.parse reads it. */
struct TRepairServiceFeedback {
  1: i64 feedbackId
  2: i64 repairServiceId
  3: double rank
  4: string feedbackDescription
  5: i64 rankTime
}

/** The fees of a repair (in cents); RepairServicePaymentEntity.parse reads it. */
struct TRepairServicePayment {
  1: i64 paymentId
  2: i64 repairServiceId
  3: i64 employeeId
  4: i32 materialFee
  5: i32 serviceFee
  6: i32 payMode
  7: i32 isConfirmed
}

/** One page of the user's repairs (FamilyOrderActivity through RepairSerivceQueryData). */
struct TRepairSerivceQueryData {
  1: i32 totalCount
  2: i32 totalPage
  3: i32 pageSize
  4: i32 currPage
  5: list<pm_repairservice_existing.TRepairService> dataList
}

/** A public-area repair category. */
struct TPubAreaRepairCategory {
  1: i32 categoryId
  2: string categoryName
  3: i32 parentCategoryId
  4: i32 sortOrder
  5: i32 isEnable
}

/**
 * One page of rows, each a map of strings. For public-area repairs the keys are id,
 * category_name, comunity_name, repair_content, report_time, repair_status and service_phone
 * (PubAreaRepairInfo.parseMap); OwnerVoiceEntity reads voices the same way.
 */
struct TQueryData {
  1: i32 totalCount
  2: i32 totalPage
  3: i32 pageSize
  4: i32 currPage
  5: list<map<string,string>> dataList
}

/** The user's public-area repairs; PubAreaRepairInfo.parseResult reads queryData. */
struct TMyPubAreaRepairData {
  1: TQueryData queryData
}

/** Repair categories of a community under a parent category. */
service IHomeRepairServiceGetRepairCategoriesByCommunityId {
  list<TRepairServiceCategoryLevel1> getRepairCategoriesByCommunityId(1: i32 communityId, 2: i32 parentId)
}

/** Whether a category of repair is still under warranty in a community. */
service IHomeRepairSerivceIsInWarrantyPeriod {
  bool isInWarrantyPeriod(1: i32 communityId, 2: i32 repairCategoryId)
}

/** Submits a repair request with its attachments; answers the new repair's id. */
service IHomeRepairSerivceAddRepairService {
  i64 addRepairService(1: pm_repairservice_existing.TRepairService repairService, 2: list<TRepairServiceAttachment> attachments)
}

/** One repair. */
service IHomeRepairSerivceGetRepairServiceById {
  pm_repairservice_existing.TRepairService getRepairServiceById(1: i64 repairServiceId)
}

/** The status changes of a repair. */
service IHomeRepairSerivceGetChangeLogsByServiceId {
  list<TRepairServiceChangeLog> getChangeLogsByServiceId(1: i64 repairServiceId)
}

/** The rating of a repair. */
service IHomeRepairSerivceGetFeedbackByRepairServiceId {
  TRepairServiceFeedback getFeedbackByRepairServiceId(1: i64 repairServiceId)
}

/** The fees of a repair. */
service IHomeRepairSerivceGetRepairServicePaymentByRepairServiceId {
  TRepairServicePayment getRepairServicePaymentByRepairServiceId(1: i64 repairServiceId)
}

/** The pay order of a repair's fees. */
service IHomeRepairSerivceGetRepairServicePayOrder {
  string getRepairServicePayOrder(1: i64 repairServiceId)
}

/** Sets how a repair's fees are paid. */
service IHomeRepairSerivceSetRepairServicePayType {
  bool setRepairServicePayType(1: i64 repairServiceId, 2: i32 payType)
}

/** Cancels a repair. */
service IHomeRepairSerivceCancelRepairService {
  bool cancelRepairService(1: i64 repairServiceId)
}

/** Rates a repair; answers the new rating's id. */
service IHomeRepairSerivceAddRepairServiceFeedback {
  i64 addRepairServiceFeedback(1: i64 repairServiceId, 2: double rank, 3: string description)
}

/** The user's repairs in a status, one page. */
service IHomeRepairSerivceQueryRepairServiceTasksByUserId {
  TRepairSerivceQueryData queryRepairServiceTasksByUserId(1: i32 status, 2: i32 start, 3: i32 pageSize)
}

/** The user's public-area repairs, one page; params = {"comunityId", "repairStatus"}. */
service IPubAreaRepairServiceGetMyRepairListByPage {
  TMyPubAreaRepairData getMyRepairListByPage(1: map<string,string> params, 2: i32 page, 3: i32 pageSize)
}

/** Reports a public-area repair; params = {"comunityId", "categoryId", "repairContent", ...}. */
service IPubAreaRepairServiceAddPubAreaRepair2 {
  map<string,string> addPubAreaRepair2(1: map<string,string> params)
}

/** The public-area repair categories. */
service IPubAreaRepairPropertyManagerGetPubAreaRepairCategory {
  list<TPubAreaRepairCategory> getPubAreaRepairCategory()
}

/** One public-area repair with its log. */
service IPmRepairServiceGetRepairDetailById {
  pm_repairservice_existing.TPubAreaRepair getRepairDetailById(1: i32 repairId)
}
