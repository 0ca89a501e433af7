package com.ef.twitter;

/** Stand-in for the Twitter SDK wrapper's user (outside code): the fixed test identity. */
public class User {
	public long getId() {
		return 42L;
	}
}
