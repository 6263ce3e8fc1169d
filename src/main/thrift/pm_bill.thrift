namespace java com.alrebex.pm.bill.thrift

# Property bills (com.brirovo.owner.manager.OwnerServiceCommands). The "ByJson" methods take a
# JSON object built from a parameter map (AppUtils2.mapToJson) and answer with a map of strings,
# some of whose values are JSON (the bill lists, read by MonthBillInfo/MonthBillDetailInfo.parseJson).
# Money amounts are in cents.

/** One month's bill of a house; MonthBillInfo.parse reads it. month is "yyyyMM". */
struct TMonthBill {
  1: i32 houseId
  2: string month
  3: i32 money
  4: i32 revMoney
  5: i32 pendMoney
  6: i32 overdueMoney
  7: i32 overdueRevMoney
  8: i32 overduePendMoney
  9: i32 showMoney
  10: i32 showOverdueMoney
  /** 0 unpaid, 1 paid, 2 being deducted, 3 not billed yet */
  11: i32 payState
}

/** One item (bill type) of a month's bill; MonthBillDetailInfo.parse reads it. */
struct TBill {
  1: string billCode
  2: i32 houseId
  3: string month
  4: i32 money
  5: i32 revMoney
  6: i32 pendMoney
  7: i32 overdueMoney
  8: i32 overdueRevMoney
  9: i32 overduePendMoney
  10: i32 showMoney
  11: i32 showOverdueMoney
  12: i32 payState
  13: string billTypeCode
  14: string billTypeName
  /** 1 when the item is deducted by the bank, else 0 */
  15: i32 bankBillFlag
}

/** A house's month bills. */
service IBillServiceGetMyMonthBillsByJson {
  map<string,string> getMyMonthBillsByJson(1: string json)
}

/** The items of one month's bill. */
service IBillServiceGetMyMonthBillDetailsByJson {
  map<string,string> getMyMonthBillDetailsByJson(1: string json)
}

/** Pays bills; the answer holds the pay order. */
service IBillServicePayMyBill {
  map<string,string> payMyBill(1: string json)
}

/** Pays the unpaid items of a house's month bill (month "yyyyMM"); the answer is the pay order. */
service IBillServicePayMyMonthBill {
  string payMyMonthBill(1: i32 houseId, 2: string month)
}

/** The payment details of a month's bill, as JSON. */
service IBillServiceGetMyMonthBillPayDetail {
  string getMyMonthBillPayDetail(1: string json)
}
