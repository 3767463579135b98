// Stand-in for the Unity engine's own class, which the engine brings at run time: it only prints
// each message on standard output as "GameObject.Method(message)".
package com.unity3d.player;

public class UnityPlayer
{
	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		System.out.println(gameObject + "." + method + "(" + message + ")");
	}
}
