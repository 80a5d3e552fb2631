/*
 * Vote contract implemented by UserVote, with one setter for the vote.
 */
package com.galnebex.authentic_detective.model.forum.post.vote;

public interface VoteDelegate {
	public int getBusinessID();
	
	public boolean isUpVote();
	
	public boolean isDownVote();
	
	public void setUserVote(int vote);
}
