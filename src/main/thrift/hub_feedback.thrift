// The user's feedback on the app.
// One service per remote method, as the app's commands use them.
namespace java com.alrebex.hub.feedback.thrift

struct TFeedback {
  1: i64 userId
  2: i32 feedbackThemeId
  3: string mobile
  4: string feedbackContent
}

service IFeedbackServiceAddFeedback {
  bool addFeedback(1: TFeedback feedback)
}
