// Votes of the neighbourhood social tab.
// One service per remote method, as the app's commands use them.
namespace java com.alrebex.social.vote.thrift

service IVoteServiceGetVoteDetail {
  // takes JSON text {"voteId": ...}, returns JSON text of the vote
  string getVoteDetail(1: string params)
}
