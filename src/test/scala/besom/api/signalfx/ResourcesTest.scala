/*
 * Registers resources through a Context built over TestProvider. Each test then checks the
 * properties sent, via Support.sent, and the fields read back from the returned resource. Unless a
 * test passes its own compute function, the provider adds an id and a url built from the resource
 * name. It also adds the name when the args leave it out, and effectiveStartTime from a startTime.
 * The last two tests show that a bad state field fails only that field, and that a failed argument
 * prevents registration.
 */
package besom.api.signalfx

import besom.api.signalfx.Support.*
import besom.internal.{Context, Output}
import org.junit.Assert.*
import org.junit.Test

class ResourcesTest:
  @Test def alertMutingRuleSendsItsFiltersAndReadsItsFieldsBack(): Unit =
    given Context = context()
    // The filters list mixes a plain block with an Output of a block whose propertyValue is itself
    // an Output; both resolve before sending.
    val rule = AlertMutingRule(
      "deploys",
      AlertMutingRuleArgs(
        description = "Deploy window",
        filters = List(
          inputs.AlertMutingRuleFilterArgs(property = "env", propertyValue = "prod"),
          Output(inputs.AlertMutingRuleFilterArgs(negated = true, property = "service", propertyValue = Output("api")))
        ),
        startTime = 1000
      )
    )
    assertEquals(
      "{description: Deploy window, filters: [{property: env, propertyValue: prod}, " +
        "{negated: true, property: service, propertyValue: api}], startTime: 1000.0}",
      sent
    )
    assertEquals("deploys-id", rule.id.get)
    assertEquals("Deploy window", rule.description.get)
    // computed turns the sent startTime 1000.0 into the integer 1000 under effectiveStartTime.
    assertEquals(1000, rule.effectiveStartTime.get)
    assertEquals(None, rule.stopTime.get)
    val filters = rule.filters.get.get
    // The first filter left negated out, so it reads back as None.
    assertEquals(List((None, "env", "prod"), (Some(true), "service", "api")), filters.map(f => (f.negated, f.property, f.propertyValue)))

  @Test def eventFeedChartGetsItsUrlAndName(): Unit =
    given Context = context()
    val chart = EventFeedChart("feed", EventFeedChartArgs(programText = "A = events('deploy').publish()", timeRange = 3600))
    assertEquals("{programText: A = events('deploy').publish(), timeRange: 3600.0}", sent)
    // The url joins the provider's fixed prefix with the resource name feed, and name is filled in
    // because the args gave none.
    assertEquals("https://app.test/feed", chart.url.get)
    assertEquals("feed", chart.name.get)
    assertEquals(Some(3600), chart.timeRange.get)
    assertEquals(None, chart.startTime.get)

  @Test def gcpIntegrationSendsItsProjectServiceKeysAsSecret(): Unit =
    given Context = context()
    val integration = gcp.Integration(
      "gcp",
      gcp.IntegrationArgs(
        enabled = true,
        name = "GCP",
        projectServiceKeys = List(gcp.inputs.IntegrationProjectServiceKeyArgs(projectId = "p1", projectKey = "{key}"))
      )
    )
    // The project service keys list is hidden as a whole when sent and comes back as a secret
    // Output, while name does not.
    assertEquals("{enabled: true, name: GCP, projectServiceKeys: [secret]}", sent)
    val keys = integration.projectServiceKeys
    assertTrue(keys.isSecret)
    assertEquals(List("p1" -> "{key}"), keys.get.get.map(key => key.projectId -> key.projectKey))
    assertFalse(integration.name.isSecret)
    assertEquals("GCP", integration.name.get)

  @Test def logTimelineReadsBackItsRange(): Unit =
    given Context = context()
    val timeline = log.Timeline("errors", log.TimelineArgs(programText = "logs()", description = "Errors", startTime = 10, endTime = 20))
    assertEquals("{description: Errors, endTime: 20.0, programText: logs(), startTime: 10.0}", sent)
    assertEquals("errors", timeline.name.get)
    // endTime was sent as 20.0 and reads back as Some(20), an integer.
    assertEquals(Some(20), timeline.endTime.get)
    assertEquals(None, timeline.defaultConnection.get)
    assertEquals("https://app.test/errors", timeline.url.get)

  @Test def logViewSendsColumnsAndSortOptions(): Unit =
    given Context = context()
    val view = log.View(
      "view",
      log.ViewArgs(
        programText = "logs()",
        columns = List(log.inputs.ViewColumnArgs(name = "severity"), log.inputs.ViewColumnArgs(name = Output("message"))),
        sortOptions = List(log.inputs.ViewSortOptionArgs(descending = true, field = "timestamp"))
      )
    )
    assertEquals(
      "{columns: [{name: severity}, {name: message}], programText: logs(), sortOptions: [{descending: true, field: timestamp}]}",
      sent
    )
    // Columns given as plain text and as an Output are sent in order and read back as plain names.
    assertEquals(List("severity", "message"), view.columns.get.get.map(_.name))
    assertEquals(List(true -> "timestamp"), view.sortOptions.get.get.map(option => option.descending -> option.field))

  @Test def serviceNowIntegrationKeepsItsPasswordSecret(): Unit =
    given Context = context()
    val integration = servicenow.Integration(
      "snow",
      servicenow.IntegrationArgs(enabled = true, instanceName = "acme", issueType = "Incident", password = "hunter2", username = "bot")
    )
    assertEquals("{enabled: true, instanceName: acme, issueType: Incident, password: [secret], username: bot}", sent)
    assertTrue(integration.password.isSecret)
    assertEquals("hunter2", integration.password.get)
    assertFalse(integration.username.isSecret)
    assertEquals("snow", integration.name.get)

  @Test def aFieldTheStateLacksOrHoldsOfTheWrongKindFailsAloneNamingTheProperty(): Unit =
    // This provider returns only an id and a non-numeric effectiveStartTime. So url is missing and
    // effectiveStartTime fails the Int decoder. Fields such as startTime and programText still
    // read, since each field is a separate Output.
    given Context = context(provider = TestProvider((name, _) => Map("id" -> name, "effectiveStartTime" -> "soon")))
    val rule = AlertMutingRule("rule", AlertMutingRuleArgs(description = "d", startTime = 5))
    assertEquals("property 'effectiveStartTime' is not an integer", rule.effectiveStartTime.error)
    assertEquals(5, rule.startTime.get)
    val chart = EventFeedChart("feed", EventFeedChartArgs(programText = "p"))
    assertEquals("property 'url' is missing", chart.url.error)
    assertEquals("p", chart.programText.get)

  @Test def aFailedArgumentStopsTheRegistration(): Unit =
    given ctx: Context = context()
    // The args hold a failed Output, so the step that calls engine.register never runs. The
    // message surfaces on the fields, and no registration is recorded.
    val rule = AlertMutingRule("rule", AlertMutingRuleArgs(description = Output.fail(Exception("no description")), startTime = 5))
    assertEquals("no description", rule.description.error)
    assertTrue(ctx.engine.registrations.isEmpty)
