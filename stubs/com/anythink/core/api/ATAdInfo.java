// Stand-in for the TopOn ad SDK's info on a shown ad; the app reads nothing from it.
package com.anythink.core.api;

public class ATAdInfo {
}
