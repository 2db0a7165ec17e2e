/*
 * Checks how argument case classes become the property Struct the engine receives. Each test
 * encodes args with their ArgsEncoder and compares the rendered text with an expected string. In
 * that text, keys are in alphabetical order within each object, numbers are doubles and secret
 * values read [secret]. The tests cover nested blocks and lists, maps holding Outputs, the fields
 * each integration marks secret, optional fields left out, and lists that mix plain values with
 * Outputs.
 */
package besom.api.signalfx

import besom.api.signalfx.Support.*
import besom.api.signalfx.inputs.*
import besom.internal.{ArgsEncoder, Context, Output}
import org.junit.Assert.*
import org.junit.Test

/** The argument sets that no resource here takes, encoded as the engine would receive them. */
class ArgsEncodingTest:
  /**
   * One Context for all tests in the class, built by Support.context with an empty config and the
   * default TestProvider. Encoding alone records no registration with its engine.
   */
  given Context = context()

  /**
   * Encodes args with the ArgsEncoder found for A and renders the resulting Struct through
   * Support.shown, so assertions compare text rather than protobuf structures.
   */
  def encoded[A](args: A)(using encoder: ArgsEncoder[A]): String = shown(encoder.encode(args))

  @Test def dashboardGroupArgs(): Unit =
    val args = DashboardGroupArgs(
      name = "Ops",
      dashboards = List(
        DashboardGroupDashboardArgs(
          dashboardId = "d1",
          filterOverrides = List(DashboardGroupDashboardFilterOverrideArgs(property = "env", values = List("prod"))),
          variableOverrides = List(DashboardGroupDashboardVariableOverrideArgs(property = "region", values = List("eu")))
        )
      ),
      importQualifiers = List(
        DashboardGroupImportQualifierArgs(
          metric = "cpu",
          filters = List(DashboardGroupImportQualifierFilterArgs(negated = true, property = "host", values = List("h1")))
        )
      ),
      permissions = List(DashboardGroupPermissionArgs(actions = List("READ"), principalId = "u1", principalType = "USER"))
    )
    // Keys come out sorted in every object, not in argument order. importQualifiers was built with
    // metric first yet reads filters then metric, and name sits between importQualifiers and
    // permissions.
    assertEquals(
      "{dashboards: [{dashboardId: d1, filterOverrides: [{property: env, values: [prod]}], " +
        "variableOverrides: [{property: region, values: [eu]}]}], " +
        "importQualifiers: [{filters: [{negated: true, property: host, values: [h1]}], metric: cpu}], name: Ops, " +
        "permissions: [{actions: [READ], principalId: u1, principalType: USER}]}",
      encoded(args)
    )

  /**
   * A data link with one target of each kind: the external URL mapping holds an Output as its
   * value, while the Splunk mapping holds a plain string.
   */
  @Test def dataLinkArgsWithEachTargetKind(): Unit =
    val args = DataLinkArgs(
      propertyName = "service",
      targetExternalUrls = List(
        DataLinkTargetExternalUrlArgs(name = "logs", url = "https://logs.test", propertyKeyMapping = Map("service" -> Output("svc")))
      ),
      targetSignalfxDashboards = List(
        DataLinkTargetSignalfxDashboardArgs(dashboardGroupId = "g1", dashboardId = "d1", isDefault = true, name = "dash")
      ),
      targetSplunks = List(DataLinkTargetSplunkArgs(name = "splunk", propertyKeyMapping = Map("host" -> "h")))
    )
    // The Output in propertyKeyMapping resolves to its value, so service maps to svc just as the
    // plain host entry maps to h.
    assertEquals(
      "{propertyName: service, targetExternalUrls: [{name: logs, propertyKeyMapping: {service: svc}, url: https://logs.test}], " +
        "targetSignalfxDashboards: [{dashboardGroupId: g1, dashboardId: d1, isDefault: true, name: dash}], " +
        "targetSplunks: [{name: splunk, propertyKeyMapping: {host: h}}]}",
      encoded(args)
    )

  @Test def detectorArgsWithRulesAndVizOptions(): Unit =
    val args = DetectorArgs(
      programText = "detect(when(A > 1)).publish('High')",
      rules = List(DetectorRuleArgs(detectLabel = "High", severity = "Critical", notifications = List("Email,ops@test"))),
      vizOptions = List(DetectorVizOptionArgs(label = "A", color = "red")),
      maxDelay = 30
    )
    // Numbers travel as protobuf doubles, so the integer maxDelay 30 reads 30.0. The comma inside
    // the notification string stays part of one list element.
    assertEquals(
      "{maxDelay: 30.0, programText: detect(when(A > 1)).publish('High'), " +
        "rules: [{detectLabel: High, notifications: [Email,ops@test], severity: Critical}], vizOptions: [{color: red, label: A}]}",
      encoded(args)
    )

  @Test def metricRulesetArgsWithAggregationAndRoutingRules(): Unit =
    val args = MetricRulesetArgs(
      metricName = "cpu.utilization",
      aggregationRules = List(
        MetricRulesetAggregationRuleArgs(
          aggregators = List(
            MetricRulesetAggregationRuleAggregatorArgs(dimensions = List("host"), dropDimensions = true, outputName = "cpu.agg", `type` = "rollup")
          ),
          enabled = true,
          matchers = List(
            MetricRulesetAggregationRuleMatcherArgs(
              `type` = "dimension",
              filters = List(MetricRulesetAggregationRuleMatcherFilterArgs(not = false, property = "env", propertyValues = List("prod")))
            )
          )
        )
      ),
      routingRules = List(MetricRulesetRoutingRuleArgs(destination = "RealTime"))
    )
    // Aggregators and matchers are lists inside each rule, and matchers nest filters. A false flag
    // such as not is still sent rather than dropped.
    assertEquals(
      "{aggregationRules: [{aggregators: [{dimensions: [host], dropDimensions: true, outputName: cpu.agg, type: rollup}], enabled: true, " +
        "matchers: [{filters: [{not: false, property: env, propertyValues: [prod]}], type: dimension}]}], " +
        "metricName: cpu.utilization, routingRules: [{destination: RealTime}]}",
      encoded(args)
    )
    // A block encoded on its own gives the same object it contributes inside routingRules.
    assertEquals("{destination: RealTime}", encoded(MetricRulesetRoutingRuleArgs(destination = "RealTime")))

  @Test def textChartAndDimensionValuesArgs(): Unit =
    // Chart args and the args of a function such as GetDimensionValuesArgs go through the same
    // encoding.
    assertEquals("{markdown: # Notes, name: Notes}", encoded(TextChartArgs(markdown = "# Notes", name = "Notes")))
    assertEquals("{query: env:prod}", encoded(GetDimensionValuesArgs(query = "env:prod")))

  /**
   * Each integration type hides its own set of fields. Here externalId and key are hidden, while
   * token is sent as t.
   */
  @Test def integrationArgsSendOnlyTheirSecretFieldsAsSecret(): Unit =
    assertEquals(
      "{enabled: true, externalId: [secret], integrationId: i1, key: [secret], " +
        "metricStatsToSyncs: [{metric: CPU, namespace: AWS/EC2, stats: [p99]}], regions: [us-east-1], token: t}",
      encoded(
        aws.IntegrationArgs(
          enabled = true,
          externalId = "x",
          integrationId = "i1",
          key = "k",
          metricStatsToSyncs = List(aws.inputs.IntegrationMetricStatsToSyncArgs(metric = "CPU", namespace = "AWS/EC2", stats = List("p99"))),
          regions = List("us-east-1"),
          token = "t"
        )
      )
    )
    // An empty regions list is still sent as [], unlike an optional field left out, which is
    // absent from the object.
    assertEquals(
      "{customNamespaceSyncRules: [{filterAction: Include, namespace: custom}], enabled: true, integrationId: i1, " +
        "namespaceSyncRules: [{namespace: AWS/EC2}], regions: []}",
      encoded(
        aws.IntegrationArgs(
          customNamespaceSyncRules = List(aws.inputs.IntegrationCustomNamespaceSyncRuleArgs(filterAction = "Include", namespace = "custom")),
          enabled = true,
          integrationId = "i1",
          namespaceSyncRules = List(aws.inputs.IntegrationNamespaceSyncRuleArgs(namespace = "AWS/EC2")),
          regions = List()
        )
      )
    )
    // For Azure, appId, environment and secretKey are hidden, while tenantId and the lists are
    // sent as given.
    assertEquals(
      "{appId: [secret], customNamespacesPerServices: [{namespaces: [ns], service: svc}], enabled: true, environment: [secret], " +
        "resourceFilterRules: [{filterSource: src}], secretKey: [secret], services: [compute], subscriptions: [s1], tenantId: t1}",
      encoded(
        azure.IntegrationArgs(
          appId = "a",
          customNamespacesPerServices = List(azure.inputs.IntegrationCustomNamespacesPerServiceArgs(namespaces = List("ns"), service = "svc")),
          enabled = true,
          environment = "azure",
          resourceFilterRules = List(azure.inputs.IntegrationResourceFilterRuleArgs(filterSource = "src")),
          secretKey = "s",
          services = List("compute"),
          subscriptions = List("s1"),
          tenantId = "t1"
        )
      )
    )
    // PagerDuty hides apiKey and Slack hides webhookUrl. VictorOps hides nothing, so postUrl and
    // even enabled = false are shown.
    assertEquals("{apiKey: [secret], enabled: true}", encoded(pagerduty.IntegrationArgs(apiKey = "k", enabled = true)))
    assertEquals("{enabled: true, name: n, webhookUrl: [secret]}", encoded(slack.IntegrationArgs(enabled = true, name = "n", webhookUrl = "w")))
    assertEquals("{enabled: false, postUrl: p}", encoded(victorops.IntegrationArgs(enabled = false, postUrl = "p")))

  @Test def dashboardTimeChartAndWebhookBlocks(): Unit =
    // column 2 and width 6 are integers in the args and read 2.0 and 6.0 once encoded as numbers.
    assertEquals("{chartId: c1, column: 2.0, width: 6.0}", encoded(DashboardChartArgs(chartId = "c1", column = 2, width = 6)))
    assertEquals(
      "{label: Deploys, signal: deploy, sources: [{property: env, values: [prod]}], type: eventTimeSeries}",
      encoded(
        DashboardEventOverlayArgs(
          label = "Deploys",
          signal = "deploy",
          sources = List(DashboardEventOverlaySourceArgs(property = "env", values = List("prod"))),
          `type` = "eventTimeSeries"
        )
      )
    )
    assertEquals(
      "{applyIfExist: true, property: env, values: [prod]}",
      encoded(DashboardFilterArgs(applyIfExist = true, property = "env", values = List("prod")))
    )
    assertEquals("{principalId: t1, principalType: TEAM}", encoded(DashboardPermissionsAclArgs(principalId = "t1", principalType = "TEAM")))
    assertEquals(
      "{signal: deploy, sources: [{negated: true, property: env, values: [dev]}]}",
      encoded(
        DashboardSelectedEventOverlayArgs(
          signal = "deploy",
          sources = List(DashboardSelectedEventOverlaySourceArgs(negated = true, property = "env", values = List("dev")))
        )
      )
    )
    // Fractional values keep their digits: maxValue 1.5 and the watermark value 0.9 are shown
    // unchanged.
    assertEquals(
      "{label: Latency, maxValue: 1.5, watermarks: [{label: SLO, value: 0.9}]}",
      encoded(TimeChartAxisLeftArgs(label = "Latency", maxValue = 1.5, watermarks = List(TimeChartAxisLeftWatermarkArgs(label = "SLO", value = 0.9))))
    )
    assertEquals("{enabled: false, property: host}", encoded(TimeChartLegendOptionsFieldArgs(enabled = false, property = "host")))
    // Only the header's value is hidden; its key is sent as given.
    assertEquals(
      "{headerKey: X-Token, headerValue: [secret]}",
      encoded(WebhookIntegrationHeaderArgs(headerKey = "X-Token", headerValue = "t"))
    )

  /**
   * A left-out optional argument is not sent at all, and a list may hold plain values next to
   * Outputs.
   */
  @Test def anOptionalArgumentLeftOutIsAbsentAndAListMayMixValuesAndOutputs(): Unit =
    assertEquals("{markdown: m}", encoded(TextChartArgs(markdown = Output("m"))))
    // The same query was plain env:prod in the earlier test; wrapping it in Output.secret is
    // enough to hide it.
    assertEquals("{query: [secret]}", encoded(GetDimensionValuesArgs(query = Output.secret("q"))))
    val permission = DashboardGroupPermissionArgs(actions = List("READ", Output("WRITE")), principalId = "u", principalType = "USER")
    assertEquals("{actions: [READ, WRITE], principalId: u, principalType: USER}", encoded(permission))
    // One secret element hides the whole actions list, not only WRITE, while the other fields stay
    // visible.
    val secretElement = DashboardGroupPermissionArgs(actions = List("READ", Output.secret("WRITE")), principalId = "u", principalType = "USER")
    assertEquals("{actions: [secret], principalId: u, principalType: USER}", encoded(secretElement))
