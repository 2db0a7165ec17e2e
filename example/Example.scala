// An example program that uses the library as a user would. The host's part, which a real run
// gets from the deployment engine and the provider, is played by the engine stand-in of stubs/
// and by ExampleProvider below.
package example

import besom.api.signalfx.*
import besom.internal.{Context, Engine, Output, Provider}
import com.google.protobuf.{Struct, Value}

/** Adds only what a real provider computes and the program cannot give. */
object ExampleProvider extends Provider:
  /**
   * Wraps a string as a protobuf Value so it can be put in a Struct.
   */
  private def text(s: String): Value = Value.newBuilder.setStringValue(s).build

  /**
   * Returns only the fields the provider computes, never the program's own properties; for name
   * deploy-feed the id is deploy-feed-0001.
   */
  def create(token: String, name: String, properties: Struct): Struct =
    val computed = Struct.newBuilder.putFields("id", text(s"$name-0001"))
    // A url is added for tokens that contain Chart: or start with signalfx:log/, built by
    // appending the resource name to a fixed base.
    if token.contains("Chart:") || token.startsWith("signalfx:log/") then computed.putFields("url", text(s"https://app.example.test/#/$name"))
    // The resource name is echoed back only when the sent properties lack a name field.
    if !properties.containsFields("name") then computed.putFields("name", text(name))
    // getFieldsOrThrow throws if a muting rule was sent without startTime, so an added
    // effectiveStartTime is always a copy of a given startTime.
    if token.contains("alertMutingRule") then computed.putFields("effectiveStartTime", properties.getFieldsOrThrow("startTime"))
    computed.build

  /**
   * Answers only the PagerDuty integration lookup; any other function token throws.
   */
  def invoke(token: String, args: Struct): Struct = token match
    case "signalfx:pagerduty/getIntegration:getIntegration" =>
      // For name oncall the result has id pd-oncall, the same name and enabled true.
      val name = args.getFieldsOrThrow("name").getStringValue
      Struct.newBuilder
        .putFields("id", text(s"pd-$name"))
        .putFields("name", text(name))
        .putFields("enabled", Value.newBuilder.setBoolValue(true).build)
        .build
    case other => throw IllegalArgumentException(s"no function $other")

@main def runExample(): Unit =
  // Config values are given as strings under signalfx:-prefixed keys, and this same engine holds
  // the registrations that sent() prints.
  val engine = Engine(Map("signalfx:apiUrl" -> "https://api.example.test", "signalfx:retryMaxAttempts" -> "5", "signalfx:authToken" -> "example-token"), ExampleProvider)
  given Context = Context(engine)

  def show(label: String, output: Output[?]): Unit =
    // A failed outcome prints its message, a secret value prints [secret], and any other value
    // prints through toString.
    val text = output.outcome.fold(error => s"error: ${error.getMessage}", value => if output.isSecret then "[secret]" else value.toString)
    println(s"  $label: $text")
  // Each call follows a resource constructor, so the last registration is the one just made.
  def sent(): Unit = println(s"sent: ${engine.registrations.last}")

  val rule = AlertMutingRule(
    "deploy-window",
    AlertMutingRuleArgs(
      description = "Mute alerts during the deploy window",
      filters = List(
        inputs.AlertMutingRuleFilterArgs(property = "env", propertyValue = "prod"),
        inputs.AlertMutingRuleFilterArgs(negated = true, property = "service", propertyValue = "batch")
      ),
      startTime = 1765800000
    )
  )
  sent()
  show("filters", rule.filters)
  // The provider copies startTime into effectiveStartTime, so this should show the startTime given
  // above.
  show("effectiveStartTime", rule.effectiveStartTime)

  val chart = EventFeedChart("deploy-feed", EventFeedChartArgs(programText = "A = events('deploy').publish()", timeRange = 3600))
  sent()
  show("url", chart.url)
  show("name", chart.name)

  val gcpIntegration = gcp.Integration(
    "gcp",
    gcp.IntegrationArgs(
      enabled = true,
      name = "GCP production",
      projectServiceKeys = List(gcp.inputs.IntegrationProjectServiceKeyArgs(projectId = "prod-1", projectKey = "{\"type\": \"service_account\"}"))
    )
  )
  sent()
  show("name", gcpIntegration.name)
  show("projectServiceKeys", gcpIntegration.projectServiceKeys)

  val timeline = log.Timeline("errors", log.TimelineArgs(programText = "logs(filter=field('severity') == 'ERROR')", timeRange = 900))
  sent()
  show("url", timeline.url)

  val view = log.View(
    "errors-view",
    log.ViewArgs(
      programText = "logs(filter=field('severity') == 'ERROR')",
      columns = List(log.inputs.ViewColumnArgs(name = "severity"), log.inputs.ViewColumnArgs(name = "message")),
      sortOptions = List(log.inputs.ViewSortOptionArgs(descending = true, field = "timestamp"))
    )
  )
  sent()
  show("columns", view.columns)
  show("sortOptions", view.sortOptions)
  show("url", view.url)

  val serviceNow = servicenow.Integration(
    "servicenow",
    servicenow.IntegrationArgs(enabled = true, instanceName = "acme", issueType = "Incident", password = "s3cret", username = "signalfx-bot")
  )
  sent()
  show("name", serviceNow.name)
  // Shows [secret] only if the password Output is marked secret; otherwise the plain value is
  // printed.
  show("password", serviceNow.password)

  println("pagerduty.getIntegration(name = oncall):")
  val pagerdutyIntegration = pagerduty.getIntegration(pagerduty.GetIntegrationArgs(name = "oncall"))
  show("id", pagerdutyIntegration.id)
  show("enabled", pagerdutyIntegration.enabled)

  println("config:")
  // These read the values placed in the engine's config map above.
  show("apiUrl", config.getApiUrl)
  show("retryMaxAttempts", config.getRetryMaxAttempts)
  show("authToken", config.getAuthToken)
