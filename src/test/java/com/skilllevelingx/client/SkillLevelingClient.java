package com.skilllevelingx.client;

/** Stands in, among the tests, for the companion mod's client class that ForgeClientSetup writes to. */
public class SkillLevelingClient {
	public static boolean frozen;
}
