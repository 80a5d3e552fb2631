/*
 * Poll option contract implemented by PollOptions; setResultCount is its only write method.
 */
package com.galnebex.authentic_detective.model.forum.post.poll;

public interface PollOptionsDelegate {
	public int getPollType();
	
	public int getOptionId();
	
	public String getOptionText();
	
	public String getOptionImage();
	
	public int getResultCount();
	
	public void setResultCount(int count);
}
