/*
 * Exercises a data-source call and the provider's config getters. Each test has its own Context,
 * whose engine config holds only the signalfx keys that test needs.
 */
package besom.api.signalfx

import besom.api.signalfx.Support.*
import besom.internal.Context
import org.junit.Assert.*
import org.junit.Test

class FunctionsAndConfigTest:
  /**
   * TestProvider.invoke answers with enabled true, an id made of pd- plus the requested name, and
   * that name.
   */
  @Test def pagerdutyGetIntegrationReadsTheProvidersAnswer(): Unit =
    given Context = context()
    val result = pagerduty.getIntegration(pagerduty.GetIntegrationArgs(name = "oncall"))
    assertEquals("oncall", result.name.get)
    assertEquals("pd-oncall", result.id.get)
    assertTrue(result.enabled.get)

  @Test def configGettersReadStringsAndIntegersAndLeaveUnsetKeysEmpty(): Unit =
    given Context = context(Map("signalfx:apiUrl" -> "https://api.test", "signalfx:retryMaxAttempts" -> "4"))
    assertEquals(Some("https://api.test"), config.getApiUrl.get)
    assertEquals(Some(4), config.getRetryMaxAttempts.get)
    assertEquals(None, config.getAuthToken.get)
    assertEquals(None, config.getTimeoutSeconds.get)

  @Test def theAuthTokenIsReadAsASecret(): Unit =
    given Context = context(Map("signalfx:authToken" -> "tok-123"))
    assertEquals(Some("tok-123"), config.getAuthToken.get)
    assertTrue(config.getAuthToken.isSecret)

  /**
   * Codegen.config fails when the text does not parse as an Int, and its message quotes the full
   * namespace:key name.
   */
  @Test def anIntegerConfigValueThatDoesNotParseFailsNamingTheKey(): Unit =
    given Context = context(Map("signalfx:timeoutSeconds" -> "soon"))
    assertTrue(config.getTimeoutSeconds.error.contains("signalfx:timeoutSeconds"))
